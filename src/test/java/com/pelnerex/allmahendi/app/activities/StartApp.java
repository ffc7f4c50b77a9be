/*
 * Launches the app the way a device does: it starts the launcher, follows the intent it starts
 * into the home screen, waits for page 1 through HomePageActivityTest.page and renders the decor
 * view offscreen into a PNG. Like the tests, it starts the local images server only once per JVM.
 */
package com.pelnerex.allmahendi.app.activities;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import imagesapi.ImagesApiServer;

/**
 * Starts the app in its host, Robolectric, against the images API replacement serving the folder
 * that -Dimages names (stubs/images by default), waits for page 1 and writes a screenshot of the
 * home screen: mvn -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        ImagesApiServer.startOnce(new File(System.getProperty("images")), System.getProperty("stub.keystore"), System.getProperty("stub.storepass"));
        Intent home = shadowOf(Robolectric.buildActivity(AdOpenActivity.class).setup().get()).getNextStartedActivity();
        HomePageActivity activity = Robolectric.buildActivity(HomePageActivity.class, home).setup().get();
        // page asserts that the wait ends within its polling limit, so a server that never answers
        // fails the run instead of capturing an empty screen.
        HomePageActivityTest.page(activity);
        // lets Picasso's fade-in finish
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        View screen = activity.getWindow().getDecorView();
        // EXACTLY specs force the window to 480 by 800 whatever size its views ask for. layout
        // then places them in that box, which draw needs before it can paint them.
        screen.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        screen.layout(0, 0, 480, 800);
        Bitmap shot = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
        // Draws the whole view tree into the bitmap through a software canvas; nothing is shown on
        // a screen.
        screen.draw(new Canvas(shot));
        File png = new File("target/home-screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Home screen: " + png.getAbsolutePath());
    }
}
