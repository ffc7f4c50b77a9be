/*
 * Displays the static about screen: onCreate only inflates activity_about, so all of its text
 * comes from that layout's resources.
 */
package com.pelnerex.allmahendi.app.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.pelnerex.allmahendi.app.R;

public class AboutActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
    }
}
