/*
 * An Application subclass with one method that loads an interstitial for a given activity and
 * shows it from the load callback, so no separate call is needed to show it.
 */
package com.pelnerex.allmahendi.app.utils;

import android.app.Activity;
import android.app.Application;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.pelnerex.allmahendi.app.R;

public class AdsApplication extends Application {
    /**
     * Loads an interstitial and shows it on activity as soon as it has loaded.
     */
    public void intersitialAdsLoad(Activity activity) {
        // Each call starts a new load with the ad unit id from resources and caches nothing, so
        // two calls may load and show two ads.
        InterstitialAd.load(activity, activity.getString(R.string.interstitial_ad_id), new AdRequest.Builder().build(),
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        interstitialAd.show(activity);
                    }
                });
    }
}
