/*
 * Decides on each creation whether to start the home screen or to finish at once, depending on a
 * boolean extra named EXIT.
 */
package com.pelnerex.allmahendi.app.activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The launcher: opens the home screen and stays beneath it, so that the home screen's exit, which
 * starts this activity again with EXIT and CLEAR_TOP, ends here and closes the app.
 */
public class AdOpenActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // An ordinary launch has no EXIT extra, which reads as false, so only the home screen's
        // exit intent takes this branch.
        if (getIntent().getBooleanExtra("EXIT", false)) {
            finish();
            // Without this return, a launcher that is finishing would still open a new home screen
            // below.
            return;
        }
        startActivity(new Intent(AdOpenActivity.this, HomePageActivity.class));
    }
}
