// Stand-in for Glide's request builder: loads a URL into an ImageView.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.URL;

public final class RequestBuilder {
    public Object model; // the URL
    public boolean isModelSet;

    public RequestBuilder(Glide glide, RequestManager manager, Class type, Context context) {
    }

    // Fetches in the background; a failed load leaves the view as it is.
    public void into(ImageView view) {
        String url = String.valueOf(model);
        // Unlike Glide, nothing is cached and an earlier load into the same view is not cancelled.
        new Thread(() -> {
            try (InputStream in = new URL(url).openStream()) {
                Bitmap bitmap = BitmapFactory.decodeStream(in);
                if (bitmap != null) {
                    view.post(() -> view.setImageBitmap(bitmap));
                }
            } catch (Exception e) {
                // leave the view as it is
            }
        }).start();
    }
}
