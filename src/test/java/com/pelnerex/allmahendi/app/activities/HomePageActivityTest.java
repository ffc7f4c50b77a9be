/*
 * Each test builds the app's activities under Robolectric, drives them through clicks, drawer
 * items and dialog buttons, and checks views, dialogs and started intents. Before every test, the
 * category images are written once, the local HTTPS images server is started once per JVM, and the
 * static click counter is reset. Image n is painted with red 10·n, so imageIn can tell which image
 * a view shows from a single pixel. Replies arrive on network threads, so the waits alternate
 * between idling the paused main looper and sleeping in real time.
 */
package com.pelnerex.allmahendi.app.activities;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.navigation.NavigationView;
import com.loopj.android.http.RequestParams;
import com.pelnerex.allmahendi.app.R;
import com.pelnerex.allmahendi.app.httprequest.PostRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

import imagesapi.ImagesApiServer;

/**
 * The app's features, from the launcher or the activity each starts in, against the images API
 * replacement serving 19 images whose colours tell them apart, the last page holding one.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomePageActivityTest {
    /**
     * SLOTS[s] and ADS[s] belong to the same slot s, so index s holds either image view s or the
     * ad in that place.
     */
    private static final int[] SLOTS = {R.id.imageView1, R.id.imageView2, R.id.imageView3, R.id.imageView4};
    private static final int[] ADS = {R.id.adview1, R.id.adview2, R.id.adview3, R.id.adview4};

    @Before
    public void serveImages() throws Exception {
        // The Mehendi subfolder is the category the home screen asks for; its parent folder is the
        // server's root.
        File folder = new File("target/test-images/Mehendi");
        // mkdirs is true only when the folder is new, so the PNGs are written once and later tests
        // and runs reuse them; an existing folder is taken as already filled.
        if (folder.mkdirs()) {
            for (int n = 1; n <= 19; n++) {
                Bitmap image = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
                // Only red changes from image to image, with green and blue fixed: image 7 gets
                // red 70 and image 19 gets red 190, which stays within 255.
                image.eraseColor(Color.rgb(10 * n, 200, 100));
                // %02d gives the names 01.png to 19.png, so sorting by name keeps them in number
                // order (02 before 10).
                try (FileOutputStream out = new FileOutputStream(new File(folder, String.format("%02d.png", n)))) {
                    image.compress(Bitmap.CompressFormat.PNG, 100, out);
                }
            }
        }
        // The server's root is the parent folder; startOnce returns at once after the first test,
        // so later tests reuse the running server and its folder.
        ImagesApiServer.startOnce(folder.getParentFile(), System.getProperty("stub.keystore"), System.getProperty("stub.storepass"));
        // totalClick is static and outlives each activity, so without this reset one test's clicks
        // would count toward the tenth-click interstitial in the next test.
        HomePageActivity.totalClick = 0;
    }

    @After
    public void settle() {
        // Runs whatever a test left queued on the main looper, so that nothing is still pending at
        // teardown.
        shadowOf(getMainLooper()).idle();
    }

    /**
     * Polls up to 500 times; each round advances the paused looper by 50 ms of simulated time and
     * then sleeps 20 ms so network threads can post their results. If the condition is still false
     * after about 10 s of real time, the final assert fails the test rather than returning
     * quietly.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
        assertTrue(done.getAsBoolean());
    }

    /** The number of the image that view shows, 0 while it shows none. */
    private static int imageIn(ImageView view) {
        // Picasso puts a BitmapDrawable in the view once the image has loaded; before that there
        // is no bitmap and the result is 0. The red of pixel (0, 0) divided by 10 gives the
        // image's number, for example red 70 gives 7.
        return view.getDrawable() instanceof BitmapDrawable
                ? Color.red(((BitmapDrawable) view.getDrawable()).getBitmap().getPixel(0, 0)) / 10 : 0;
    }

    /**
     * Waits until the page's request is answered and its images are shown, and returns slot by slot
     * the image shown, -1 for the ad or 0 for a hidden slot.
     */
    static int[] page(HomePageActivity activity) throws InterruptedException {
        // Filled in again on every poll, so the values returned are those of the last poll, the
        // one where every slot was settled.
        int[] slots = new int[4];
        waitFor(() -> {
            // Keeps waiting while the latest dialog, the progress dialog during a page request, is
            // still showing.
            if (ShadowDialog.getLatestDialog().isShowing()) {
                return false;
            }
            for (int s = 0; s < 4; s++) {
                ImageView slot = activity.findViewById(SLOTS[s]);
                boolean ad = activity.findViewById(ADS[s]).getVisibility() == View.VISIBLE;
                // A visible ad marks the slot -1 whatever its image view holds; otherwise a
                // visible image view gives its image number and a hidden one gives 0.
                slots[s] = ad ? -1 : slot.getVisibility() == View.VISIBLE ? imageIn(slot) : 0;
                // A visible, non-ad slot that still reads 0 has no bitmap from Picasso yet, so the
                // page is not ready.
                if (slots[s] == 0 && slot.getVisibility() == View.VISIBLE) {
                    return false;
                }
            }
            return true;
        });
        return slots;
    }

    private static HomePageActivity home() {
        // setup() runs create, start, resume and visible, so the first page request starts inside
        // this call.
        return Robolectric.buildActivity(HomePageActivity.class).setup().get();
    }

    private static String title(Dialog dialog) {
        // These are AppCompat dialogs, so their title sits in AppCompat's alertTitle view rather
        // than the platform's.
        return ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString();
    }

    private static void click(Dialog dialog, int which) {
        ((AlertDialog) dialog).getButton(which).performClick();
        // Idling after the click lets the button's listener and the dialog's dismissal run before
        // the test checks anything.
        shadowOf(getMainLooper()).idle();
    }

    private static void drawerItem(HomePageActivity activity, int id) {
        NavigationView nav = activity.findViewById(R.id.nav_view);
        // Triggers the menu item the way a tap in the drawer would, so the activity's navigation
        // listener handles it.
        nav.getMenu().performIdentifierAction(id, 0);
    }

    @Test
    public void launcherOpensTheHomeScreen() {
        // The launcher's only effect on creation is the intent it starts, which is then used to
        // build the home screen exactly as a real launch would.
        Intent next = shadowOf(Robolectric.buildActivity(AdOpenActivity.class).setup().get()).getNextStartedActivity();
        assertEquals(HomePageActivity.class.getName(), next.getComponent().getClassName());
        HomePageActivity activity = Robolectric.buildActivity(HomePageActivity.class, next).setup().get();
        // Checks that the toolbar is installed as the action bar and shows a navigation icon.
        assertTrue(activity.getSupportActionBar() != null && ((androidx.appcompat.widget.Toolbar) activity.findViewById(R.id.toolbar)).getNavigationIcon() != null);
        assertEquals("Test banner ad", ((TextView) activity.findViewById(R.id.adView)).getText().toString());
        // On page one the light previous button is shown and prevbutton is gone; every move off
        // page one swaps the two.
        for (int id : new int[]{R.id.fl1, R.id.fl2, R.id.fl3, R.id.fl4, R.id.nextbutton, R.id.prevbuttonlight}) {
            assertTrue(activity.findViewById(id).isShown());
        }
        assertEquals(View.GONE, activity.findViewById(R.id.prevbutton).getVisibility());
    }

    @Test
    public void firstPageShowsImagesOneToThreeAndTheAdInSlotFour() throws Exception {
        HomePageActivity activity = home();
        // Captured right after creation, while it is the latest dialog, so the test can check
        // afterwards that the page's reply dismissed it.
        ProgressDialog wait = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertEquals("Please wait...", shadowOf(wait).getMessage().toString());
        assertEquals("[1, 2, 3, -1]", Arrays.toString(page(activity)));
        TextView headline = activity.findViewById(ADS[3]).findViewById(R.id.primary);
        assertEquals("Test native ad", headline.getText().toString());
        assertFalse(wait.isShowing());
    }

    @Test
    public void nextPagesShowTheNextImagesAndMoveTheAd() throws Exception {
        HomePageActivity activity = home();
        page(activity);
        // Page p holds images 3p−2 to 3p plus the ad, and the ad moves one slot right on each
        // move, wrapping from slot 4 to slot 1. Page 7 holds only image 19, so its two free slots
        // are hidden and read 0.
        String[] expected = {"[-1, 4, 5, 6]", "[7, -1, 8, 9]", "[10, 11, -1, 12]", "[13, 14, 15, -1]", "[-1, 16, 17, 18]", "[19, -1, 0, 0]"};
        for (String slots : expected) {
            activity.findViewById(R.id.nextbutton).performClick();
            assertTrue(activity.findViewById(R.id.prevbutton).isShown());
            assertFalse(activity.findViewById(R.id.prevbuttonlight).isShown());
            assertEquals(slots, Arrays.toString(page(activity)));
        }
        // back from the short last page to the page before it
        activity.findViewById(R.id.prevbutton).performClick();
        assertEquals("[16, -1, 17, 18]", Arrays.toString(page(activity)));
    }

    @Test
    public void prevGoesBackAPageAndHidesOnPageOne() throws Exception {
        HomePageActivity activity = home();
        page(activity);
        activity.findViewById(R.id.nextbutton).performClick();
        page(activity);
        activity.findViewById(R.id.prevbutton).performClick();
        // Going back shows page one's images again, but the ad has moved on to slot 2 rather than
        // returning to slot 4.
        assertEquals("[1, -1, 2, 3]", Arrays.toString(page(activity)));
        assertFalse(activity.findViewById(R.id.prevbutton).isShown());
        assertTrue(activity.findViewById(R.id.prevbuttonlight).isShown());
        // paging on after going back reaches pages not seen yet
        activity.findViewById(R.id.nextbutton).performClick();
        // Next after going back reaches page 2 again (images 4 to 6) and then page 3, with the ad
        // still moving one slot on each move.
        assertEquals("[4, 5, -1, 6]", Arrays.toString(page(activity)));
        activity.findViewById(R.id.nextbutton).performClick();
        assertEquals("[7, 8, 9, -1]", Arrays.toString(page(activity)));
    }

    @Test
    public void tappingAnImageOpensThatSameImage() throws Exception {
        HomePageActivity activity = home();
        page(activity);
        // On page 2 the ad sits in slot 1, so the loop below taps only slots 2 to 4, which hold
        // images 4 to 6.
        activity.findViewById(R.id.nextbutton).performClick();
        int[] slots = page(activity);
        for (int s = 1; s < 4; s++) {
            activity.findViewById(SLOTS[s]).performClick();
            // The tap starts ImageDisplayActivity, and its intent is rebuilt into that activity to
            // see which image it opens.
            Intent open = shadowOf(activity).getNextStartedActivity();
            ImageDisplayActivity display = Robolectric.buildActivity(ImageDisplayActivity.class, open).setup().get();
            ImageView viewer = display.findViewById(R.id.imageViewer);
            // The viewer loads its image asynchronously, so the test waits for a bitmap before
            // comparing it with the tapped slot's number.
            waitFor(() -> imageIn(viewer) != 0);
            assertEquals(slots[s], imageIn(viewer));
        }
    }

    @Test
    public void everyTenthCountedClickShowsAnInterstitial() {
        HomePageActivity activity = home();
        // Nine image taps are each counted, but none of them shows an interstitial.
        for (int click = 1; click <= 9; click++) {
            activity.findViewById(R.id.imageView1).performClick();
        }
        // ProgressDialog is itself an AlertDialog, so the latest one still being the progress
        // dialog proves no interstitial appeared after nine clicks.
        assertTrue(ShadowAlertDialog.getLatestAlertDialog() instanceof ProgressDialog);
        drawerItem(activity, R.id.about);
        assertEquals("Test interstitial ad", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
        // The counter starts again from zero once the interstitial has been shown.
        assertEquals(0, HomePageActivity.totalClick);
    }

    @Test
    public void aboutShowsTheAboutText() {
        HomePageActivity activity = home();
        drawerItem(activity, R.id.about);
        Intent about = shadowOf(activity).getNextStartedActivity();
        AboutActivity shown = Robolectric.buildActivity(AboutActivity.class, about).setup().get();
        // The first child of android.R.id.content is the root of activity_about, and its first two
        // children are the two about texts.
        ViewGroup texts = (ViewGroup) ((ViewGroup) shown.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(shown.getString(R.string.about1), ((TextView) texts.getChildAt(0)).getText().toString());
        assertEquals(shown.getString(R.string.about2), ((TextView) texts.getChildAt(1)).getText().toString());
    }

    @Test
    public void privacyLoadsThePolicyInADialogThatCloseDismisses() {
        HomePageActivity activity = home();
        drawerItem(activity, R.id.privacy);
        Dialog dialog = ShadowDialog.getLatestDialog();
        WebView web = dialog.findViewById(R.id.webView);
        // The policy page is loaded into the dialog's WebView; Robolectric's shadow records the
        // URL without fetching it.
        assertEquals("https://privacy-policy.example/", shadowOf(web).getLastLoadedUrl());
        click(dialog, Dialog.BUTTON_NEGATIVE);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void rateOpensTheStoreOrElseTheWebPage() {
        HomePageActivity activity = home();
        drawerItem(activity, R.id.rate);
        // With Robolectric's default of not checking activities, the store intent counts as
        // started even though nothing can open it.
        assertEquals("market://details?id=com.pelnerex.allmahendi.app", shadowOf(activity).getNextStartedActivity().getData().toString());

        Uri web = Uri.parse("http://play.google.com/store/apps/details?id=com.pelnerex.allmahendi.app");
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "browser.Browser";
        // Only the web page has a handler registered, and checkActivities makes an intent with no
        // handler throw when it is started. The second try therefore falls back to the web
        // address.
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, web), browser);
        shadowOf(activity.getApplication()).checkActivities(true);
        drawerItem(activity, R.id.rate);
        assertEquals(web, shadowOf(activity).getNextStartedActivity().getData());
    }

    @Test
    public void shareWritesTheLogoAndOffersItsContentUri() {
        HomePageActivity activity = home();
        drawerItem(activity, R.id.share);
        // The logo is written under the external cache before it is shared; a non-empty file shows
        // the write succeeded.
        File logo = new File(activity.getExternalCacheDir(), "share_images/Image_123.png");
        assertTrue(logo.length() > 0);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        // The chooser wraps the real send intent in EXTRA_INTENT, so the share target's data is
        // read from there.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The file is offered through a content URI under the app's provider authority rather than
        // as a file path.
        assertEquals("content://com.pelnerex.allmahendi.app.provider/share_images/Image_123.png", stream.toString());
    }

    @Test
    public void backAsksToExitAndYesClosesTheAppThroughTheLauncher() {
        HomePageActivity activity = home();
        activity.onBackPressed();
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals("Do you want to exit?", ((TextView) ask.findViewById(android.R.id.message)).getText().toString());
        click(ask, Dialog.BUTTON_NEGATIVE);
        // Choosing No only closes the dialog: the activity keeps running and no intent is started.
        assertFalse(ask.isShowing() || activity.isFinishing());
        assertNull(shadowOf(activity).getNextStartedActivity());

        activity.onBackPressed();
        click(ShadowDialog.getLatestDialog(), Dialog.BUTTON_POSITIVE);
        Intent exit = shadowOf(activity).getNextStartedActivity();
        assertEquals(AdOpenActivity.class.getName(), exit.getComponent().getClassName());
        int flags = Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK;
        // Masking with these two flags checks that both are set without depending on any other
        // flags the intent carries.
        assertEquals(flags, exit.getFlags() & flags);
        // The launcher finishing at once proves the exit intent carries the EXIT extra.
        assertTrue(Robolectric.buildActivity(AdOpenActivity.class, exit).setup().get().isFinishing());
    }

    @Test
    public void offlineShowsConnectionErrorAndOkFinishes() {
        // With no active network the connectivity check reads null and reports offline, so the
        // home screen shows its connection error at startup.
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        HomePageActivity activity = home();
        Dialog error = ShadowDialog.getLatestDialog();
        assertEquals("Connection Error!", title(error));
        click(error, Dialog.BUTTON_POSITIVE);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aFailedRequestShowsInfoAndOkMovesTheTaskBack() throws Exception {
        HomePageActivity activity = home();
        // Waiting for the first page first keeps its progress dialog and reply from mixing with
        // the failing request below.
        page(activity);
        // The activity is the callback, and this API name is unknown to the server, which answers
        // 404, so the reply reaches the activity as null data.
        new PostRequest(activity).sendRequest("https://images-api.example/App2022/android_apps_api/missing.php", new RequestParams());
        // The condition checks for AppCompat's AlertDialog, which the progress dialog is not, so
        // the wait ends only once the Info dialog is showing.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        Dialog info = ShadowDialog.getLatestDialog();
        assertEquals("Info!", title(info));
        click(info, Dialog.BUTTON_NEGATIVE);
        assertTrue(shadowOf(activity).isTaskMovedToBack());
    }
}
