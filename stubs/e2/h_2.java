// Stand-in for Glide's request builder: loads a URL into an ImageView.
package e2;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.URL;

public final class h_2 {
    public Object W; // the URL
    public boolean X; // URL set

    public h_2(Object glide, i_2 manager, Class type, Object context) {
    }

    // Fetches in the background; a failed load leaves the view as it is.
    public void t(ImageView view) {
        String url = String.valueOf(W);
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
