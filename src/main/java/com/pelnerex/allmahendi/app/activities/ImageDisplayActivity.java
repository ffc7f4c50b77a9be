/*
 * Takes an image list and an index from its starting intent, picks one entry and hands its full
 * URL to Picasso for the viewer.
 */
package com.pelnerex.allmahendi.app.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.pelnerex.allmahendi.app.R;
import com.pelnerex.allmahendi.app.utils.PicassoClient;

/**
 * Shows one image large. "arrayimages" is the image list's text, such as "[a, b, c]", and
 * "position" is an index into it.
 */
public class ImageDisplayActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_display);
        String list = getIntent().getStringExtra("arrayimages");
        // Turns the list's text back into entries: for "[a, b, c]", substring drops the brackets
        // to leave "a, b, c", and splitting on comma-space gives {"a", "b", "c"}.
        String[] images = list.substring(1, list.length() - 1).split(", ");
        // A missing index defaults to 0, the first entry, and an index past the last entry throws
        // ArrayIndexOutOfBoundsException.
        int position = getIntent().getIntExtra("position", 0);
        // The entry is appended to the images server's path prefix, and the viewer stays empty
        // until Picasso's asynchronous download completes.
        PicassoClient.showImage(this, "https://images-api.example/App2022/" + images[position], findViewById(R.id.imageViewer));
    }
}
