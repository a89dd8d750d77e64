// Stand-in for Glide's entry point.
package com.bumptech.glide;

import android.content.Context;

import com.bumptech.glide.manager.RequestManagerRetriever;

public final class Glide {
    private static final RequestManagerRetriever retriever = new RequestManagerRetriever(new Glide());

    /**
     * Context ignored; Glide initializes from it.
     */
    public static RequestManagerRetriever getRetriever(Context context) {
        return retriever;
    }
}
