/*
 * Loads a URL into an ImageView through Picasso's shared instance; the call returns at once and
 * the view is filled when the download finishes.
 */
package com.pelnerex.allmahendi.app.utils;

import android.content.Context;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

public class PicassoClient {
    public static void showImage(Context context, String url, ImageView img) {
        Picasso.with(context).load(url).into(img);
    }
}
