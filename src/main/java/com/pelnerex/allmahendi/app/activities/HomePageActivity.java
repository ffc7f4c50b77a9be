/*
 * Shows one category of design images in four slots per page, with each page holding three images
 * and one native ad, fetched page by page from a remote service. onCreate wires up the views, the
 * ad loaders and the drawer, then sends two POST requests: one for the whole category and one for
 * page 1. Every reply comes back through onHttpPostResponse, which tells the three endpoints apart
 * by URL, fills the shared static lists, lays out the slots and updates the index fields start and
 * start1. Next and Prev change the page number n and set start before they request a page, because
 * the layout for that reply reads start. Image taps open ImageDisplayActivity, and taps, page
 * buttons and drawer items all raise one static click counter that triggers an interstitial when
 * it reaches its threshold.
 */
package com.pelnerex.allmahendi.app.activities;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.material.navigation.NavigationView;
import com.google.gson.Gson;
import com.pelnerex.allmahendi.app.R;
import com.pelnerex.allmahendi.app.constants.NativeTemplateStyle;
import com.pelnerex.allmahendi.app.constants.TemplateView;
import com.pelnerex.allmahendi.app.httprequest.GetRequest;
import com.pelnerex.allmahendi.app.httprequest.JSONParser;
import com.pelnerex.allmahendi.app.httprequest.PostRequest;
import com.pelnerex.allmahendi.app.model.CategoryImages;
import com.pelnerex.allmahendi.app.model.CategoryImagesResponse;
import com.pelnerex.allmahendi.app.utils.API;
import com.pelnerex.allmahendi.app.utils.AdsApplication;
import com.pelnerex.allmahendi.app.utils.PicassoClient;
import com.loopj.android.http.RequestParams;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;

/**
 * Implementing both HTTP callback interfaces lets PostRequest and GetRequest hand their results
 * back to this activity. The two listener interfaces let one onClick serve every image and page
 * button and one onNavigationItemSelected serve the drawer.
 */
public class HomePageActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener, View.OnClickListener, GetRequest.HttpGetResponsable, PostRequest.HttpPostResponsable {
    private static final String TAG = "HomePageActivity";
    /**
     * Holds the latest parsed page reply from either pagination endpoint, and Btnfooter reads its
     * image count. Because it is static, it outlives this activity instance.
     */
    @SuppressLint("StaticFieldLeak")
    public static CategoryImagesResponse categoryImagesResponse;
    /**
     * Holds the parsed reply of the whole-category request. Only the first branch of
     * onHttpPostResponse writes it.
     */
    @SuppressLint("StaticFieldLeak")
    public static CategoryImagesResponse categoryAllImagesResponse;
    /**
     * The whole category's images. Each whole-category reply clears this list and refills it.
     */
    public static List<CategoryImages> CategoryAllImagesList = new ArrayList<>();
    /**
     * Pages received so far, appended in the order they arrive. The paged layout indexes it
     * absolutely through start. Being static, it would keep pages from an earlier instance if
     * onCreate did not clear it.
     */
    public static List<CategoryImages> CategoryImagesList = new ArrayList<>();
    public static List<CategoryImages> CategoryIDImagesList = new ArrayList<>();
    /**
     * Counts image taps, page-button taps and drawer actions. InterstitialAd sets it back to zero
     * when it hits Interstitialcount, and confirming exit does the same. Being static, the count
     * carries over between instances in one process.
     */
    public static int totalClick;
    public static int interstitialcount = 0;
    /**
     * InterstitialAd compares the counter to this value with equality. With 10, the tenth counted
     * action shows the ad.
     */
    public static int Interstitialcount = 10;
    public static boolean isAPI = false;
    DrawerLayout drawer;
    @SuppressLint({"StaticFieldLeak", "NonConstantResourceId"})
    ImageButton nextbtn, nextbtnlight, prevbtn, prevbtnlight;
    ImageView imageview1, imageview2, imageview3, imageview4, homebtn;
    AdLoader adLoader1, adLoader2, adLoader3, adLoader4;
    TemplateView adView1, adView2, adView3, adView4;
    LinearLayout linearLayout1, linearLayout2, linearLayout3, noimagelinearLayout;
    TextView adhere1, adhere2, adhere3, adhere4;
    FrameLayout frame1, frame2, frame3, frame4;
    String image1, image2, image3, image4;
    /**
     * catname goes with every request and picks which category the service returns.
     */
    String uuu, catname = "Mehendi";
    ProgressBar progress_loader1, progress_loader2, progress_loader3, progress_loader4;
    int imgposition1, imgposition2, imgposition3, imgposition4, id1, id2, id3, id4;
    boolean doubleBackToExitPressedOnce = false;
    /**
     * start is the index in CategoryImagesList where the next paged layout begins. Next and Prev
     * derive it from start1 before they call loadList.
     */
    int count = 0, count1 = 0, start;
    /**
     * There are four slots per page: three images and one ad. That is why Btnfooter divides by
     * NUM_ITEMS_PAGE - 1, so the value must stay above 1 or that division fails.
     */
    public int NUM_ITEMS_PAGE = 4, TOTAL_LIST_ITEMS;
    /**
     * Each page request replaces this reference with a new dialog, and onHttpPostResponse
     * dismisses whichever one is current.
     */
    private ProgressDialog progressDialog;
    /**
     * arrayimages is rebuilt from CategoryImagesList on every page response, so position N in it is
     * image N of that list. arrayallimages is never cleared, so it grows with every response for
     * the life of the process.
     */
    private static List<String> arrayimages = new ArrayList<String>();
    private static List<String> arrayallimages = new ArrayList<String>();
    /**
     * start1 remembers the last image index a paged response placed or counted. i1 and j are the
     * image cursor and slot cursor for the first-page layout; nothing resets them.
     */
    int start1 = 2, i1 = 0, j = 0;
    ArrayList<Object> objects1 = new ArrayList<>();

    String iddd;
    private int noOfBtns;
    CountDownTimer waitTimer;
    /**
     * k steers where the first-page loop puts its ad. l picks which slot gets the ad on paged
     * layouts, and starting at 3 puts the first Next page's ad in slot 1.
     */
    int k = 0, l = 3;
    private Button[] btns;
    JSONParser jParser = new JSONParser();
    @SuppressLint("UseSparseArrays")
    Integer[] intArray = {3, 2, 1, 0};
    ArrayList<Integer> intList;
    private AdView mAdView;
    /**
     * n is the current page number and is sent as id. It starts at 1 for the first-page request.
     */
    int n = 1;
    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_home_page);

        // The translucent flag is cleared and system-bar drawing is enabled before
        // setStatusBarColor, since the colour only takes effect with that flag set.
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setBackground(new ColorDrawable(this.getResources().getColor(R.color.colorPrimary)));
        drawer = findViewById(R.id.drawer_layout);
        // The toggle ties the toolbar's navigation icon to the drawer. syncState makes the icon
        // match whether the drawer is currently open.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.setDrawerListener(toggle);
        toggle.syncState();

        NavigationView navigationView = findViewById(R.id.nav_view);
        navigationView.getHeaderView(0);
        navigationView.setNavigationItemSelectedListener(this);

        frame1 = findViewById(R.id.fl1);
        frame2 = findViewById(R.id.fl2);
        frame3 = findViewById(R.id.fl3);
        frame4 = findViewById(R.id.fl4);

        adView1 = findViewById(R.id.adview1);
        adView2 = findViewById(R.id.adview2);
        adView3 = findViewById(R.id.adview3);
        adView4 = findViewById(R.id.adview4);

        imageview1 = findViewById(R.id.imageView1);
        imageview2 = findViewById(R.id.imageView2);
        imageview3 = findViewById(R.id.imageView3);
        imageview4 = findViewById(R.id.imageView4);

        progress_loader1 = findViewById(R.id.progress_loader1);
        progress_loader2 = findViewById(R.id.progress_loader2);
        progress_loader3 = findViewById(R.id.progress_loader3);
        progress_loader4 = findViewById(R.id.progress_loader4);

        adhere1 = findViewById(R.id.adhere1);
        adhere2 = findViewById(R.id.adhere2);
        adhere3 = findViewById(R.id.adhere3);
        adhere4 = findViewById(R.id.adhere4);

        linearLayout1 = findViewById(R.id.lnlyt1);
        linearLayout2 = findViewById(R.id.lnlyt2);
        linearLayout3 = findViewById(R.id.lnlyt3);
        noimagelinearLayout = findViewById(R.id.noimagelinear);

        prevbtn = findViewById(R.id.prevbutton);
        nextbtn = findViewById(R.id.nextbutton);
        prevbtnlight = findViewById(R.id.prevbuttonlight);
        nextbtnlight = findViewById(R.id.nextbuttonlight);

        imageview1.setOnClickListener(this);
        imageview2.setOnClickListener(this);
        imageview3.setOnClickListener(this);
        imageview4.setOnClickListener(this);
        prevbtn.setOnClickListener(this);
        nextbtn.setOnClickListener(this);
        prevbtnlight.setOnClickListener(this);
        nextbtnlight.setOnClickListener(this);

        // Each loader is bound to its own TemplateView, so loading loader N fills only slot N's ad
        // view. Building a loader sends no request; the layout code calls loadAd when it gives a
        // slot to an ad.
        adLoader1 = new AdLoader.Builder(getApplicationContext(), getString(R.string.native_id))
                .forNativeAd(unifiedNativeAd -> {
                    NativeTemplateStyle styles = new NativeTemplateStyle.Builder()
                            .build();
                    adView1.setStyles(styles);
                    adView1.setNativeAd(unifiedNativeAd);
                })
                .withNativeAdOptions(new NativeAdOptions.Builder()
                        .build())
                .build();

        adLoader2 = new AdLoader.Builder(getApplicationContext(), getString(R.string.native_id))
                .forNativeAd(unifiedNativeAd -> {
                    NativeTemplateStyle styles = new NativeTemplateStyle.Builder()
                            .build();
                    adView2.setStyles(styles);
                    adView2.setNativeAd(unifiedNativeAd);
                })
                .withNativeAdOptions(new NativeAdOptions.Builder()
                        .build())
                .build();

        adLoader3 = new AdLoader.Builder(getApplicationContext(), getString(R.string.native_id))
                .forNativeAd(unifiedNativeAd -> {
                    NativeTemplateStyle styles = new NativeTemplateStyle.Builder()
                            .build();
                    adView3.setStyles(styles);
                    adView3.setNativeAd(unifiedNativeAd);
                })
                .withNativeAdOptions(new NativeAdOptions.Builder()
                        .build())
                .build();

        adLoader4 = new AdLoader.Builder(getApplicationContext(), getString(R.string.native_id))
                .forNativeAd(unifiedNativeAd -> {
                    NativeTemplateStyle styles = new NativeTemplateStyle.Builder()
                            .build();
                    adView4.setStyles(styles);
                    adView4.setNativeAd(unifiedNativeAd);
                })
                .withNativeAdOptions(new NativeAdOptions.Builder()
                        .build())
                .build();

        // The banner sits outside the four slots and is loaded once here, whatever page is shown.
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // Clearing first makes page 1's images start at index 0 of the shared list. imgposition
        // values and start both depend on that. Both requests are sent right after this line.
        CategoryImagesList.clear();
        getCatAllImages();
        getCatImages(n);
    }

    /**
     * Posts only catname and shows no progress dialog, unlike the page requests. Its reply refills
     * CategoryAllImagesList and adds to arrayallimages. When offline, the connection dialog
     * appears instead.
     */
    public void getCatAllImages() {
        if (API.isNetworkConnected(getApplicationContext())) {
            RequestParams params = new RequestParams();
            params.put("catname", catname);
            PostRequest postRequest = new PostRequest(this);
            // The same replaceAll is applied here and in the URL comparison in onHttpPostResponse,
            // so both strings are built the same way.
            postRequest.sendRequest("https://images-api.example/App2022/android_apps_api/get_category_images_api.php".replaceAll(" ", "%20"), params);
        } else {
            ConnectionError();
        }
    }

    /**
     * Requests the first page with the page number as id. The dialog cannot be cancelled, which
     * blocks taps until onHttpPostResponse dismisses it on the reply.
     */
    public void getCatImages(int id) {
        if (API.isNetworkConnected(getApplicationContext())) {
            progressDialog = ProgressDialog.show(this, "", "Please wait...", true, true);
            progressDialog.setCancelable(false);
            RequestParams params = new RequestParams();
            params.put("id", id);
            params.put("catname", catname);
            PostRequest postRequest = new PostRequest(this);
            postRequest.sendRequest("https://images-api.example/App2022/android_apps_api/image_pagination_common_api.php".replaceAll(" ", "%20"), params);
        } else {
            ConnectionError();
        }
    }

    /**
     * OK finishes the activity, because nothing on this screen can load offline. The method always
     * returns null, and every caller in this class ignores the result.
     */
    public HomePageActivity ConnectionError() {
        AlertDialog.Builder builder1 = new AlertDialog.Builder(HomePageActivity.this);
        builder1.setTitle("Connection Error!");
        builder1.setMessage("Please check your internet connection.");
        builder1.setIcon(R.drawable.warning_white);
        builder1.setPositiveButton(
                "OK",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        finish();
                    }
                });
        AlertDialog alert1 = builder1.create();
        alert1.show();
        return null;
    }

    /**
     * Computes how many pages of three images the latest page reply covers, rounding up. For
     * example, 7 images gives 7 % 3 = 1, so val is 1 and 7 / 3 + 1 = 3. 6 images gives 2. It
     * counts categoryImagesResponse, which is only the latest page, not the accumulated list, and
     * sizes btns to that count.
     */
    private void Btnfooter() {
        TOTAL_LIST_ITEMS = categoryImagesResponse.getCategoryImages().size();
        int val = TOTAL_LIST_ITEMS % (NUM_ITEMS_PAGE - 1) == 0 ? 0 : 1;
        noOfBtns = TOTAL_LIST_ITEMS / (NUM_ITEMS_PAGE - 1) + val;

        LinearLayout ll = findViewById(R.id.btnLay);

        btns = new Button[noOfBtns];
    }


    @SuppressLint("SetTextI18n")
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Each image tap counts toward the interstitial and then opens the viewer at that
            // slot's recorded index. The index points into arrayimages because arrayimages is
            // rebuilt from CategoryImagesList on every page reply.
            case R.id.imageView1:
                totalClick++;
                InterstitialAd();

                Intent intent1 = new Intent(HomePageActivity.this, ImageDisplayActivity.class);
                intent1.putExtra("position", imgposition1);
                // String.valueOf passes the list's bracketed, comma-separated text as a single
                // String extra, not the list object.
                intent1.putExtra("arrayimages", String.valueOf(arrayimages));
                // Every slot sends the same fixed catid of 3.
                intent1.putExtra("catid", 3);
                startActivity(intent1);
                break;
            case R.id.imageView2:
                totalClick++;
                InterstitialAd();
                Intent intent2 = new Intent(HomePageActivity.this, ImageDisplayActivity.class);
                intent2.putExtra("position", imgposition2);
                intent2.putExtra("arrayimages", String.valueOf(arrayimages));
                intent2.putExtra("catid", 3);
                startActivity(intent2);
                break;
            case R.id.imageView3:
                totalClick++;
                InterstitialAd();
                Intent intent3 = new Intent(HomePageActivity.this, ImageDisplayActivity.class);
                intent3.putExtra("position", imgposition3);
                intent3.putExtra("arrayimages", String.valueOf(arrayimages));
                intent3.putExtra("catid", 3);
                startActivity(intent3);
                break;
            case R.id.imageView4:
                totalClick++;
                InterstitialAd();
                Intent intent4 = new Intent(HomePageActivity.this, ImageDisplayActivity.class);
                intent4.putExtra("position", imgposition4);
                intent4.putExtra("arrayimages", String.valueOf(arrayimages));
                intent4.putExtra("catid", 3);
                startActivity(intent4);
                break;
            // Next counts toward the interstitial like an image tap. When n is 1 or more, the
            // active Prev button replaces the light one, because after moving forward there is a
            // page to go back to.
            case R.id.nextbutton:
                totalClick++;
                InterstitialAd();

                if (n >= 1) {
                    prevbtn.setClickable(true);
                    prevbtn.setVisibility(VISIBLE);
                    prevbtnlight.setVisibility(GONE);
                } else {
                    prevbtn.setVisibility(GONE);
                    prevbtnlight.setVisibility(VISIBLE);
                }

                // start1 is the last index the previous layout placed, so the next page begins one
                // past it. For example, page 1 placed indices 0 to 2, start1 is 2, and start
                // becomes 3.
                start = start1 + 1;
                n = n + 1;
                loadList(n);
                break;
            case R.id.prevbutton:
                totalClick++;
                InterstitialAd();
                // Page p covers indices 3(p-1) to 3p-1, so start1 is 3p-1 and start1 - 5 gives
                // 3(p-2), the first index of page p-1. For example, page 2 placed 3 to 5, so start
                // is 0 and page 1 is laid out again from the stored list.
                start = start1 - 5;
                n = n - 1;
                // Back on page 1, the light Prev button replaces the active one and the active one
                // stops taking clicks.
                if (n == 1) {
                    prevbtn.setClickable(false);
                    prevbtn.setVisibility(GONE);
                    prevbtnlight.setVisibility(VISIBLE);
                }
                // Any page reached by Prev still has a later page, so the active Next button is
                // shown. At n == 1 the Next buttons are left as they are.
                if (n > 1) {
                    nextbtn.setClickable(true);
                    nextbtn.setVisibility(VISIBLE);
                    nextbtnlight.setVisibility(GONE);
                }
                loadList(n);
                break;
            // Taps on the light button variants reach onClick but match no case, so they do
            // nothing.
            default:
                break;
        }
    }

    /**
     * Works like getCatImages but uses the three-image endpoint, whose reply is laid out from
     * start and l. The parameter shadows the field n, and both callers pass the field after
     * updating it.
     */
    protected void loadList(int n) {
        if (API.isNetworkConnected(getApplicationContext())) {
            progressDialog = ProgressDialog.show(this, "", "Please wait...", true, true);
            progressDialog.setCancelable(false);
            RequestParams params = new RequestParams();
            params.put("id", n);
            params.put("catname", catname);
            PostRequest postRequest = new PostRequest(this);
            postRequest.sendRequest("https://images-api.example/App2022/android_apps_api/three_image_pagination_common.php".replaceAll(" ", "%20"), params);
        } else {
            ConnectionError();
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onHttpPostResponse(JSONObject data, String webservice) {
        // Dismissing first closes the dialog on every reply, including failed ones.
        if (progressDialog != null && progressDialog.isShowing())
            progressDialog.dismiss();
        try {
            // A null reply shows the server dialog and changes nothing else. n and start keep the
            // values the click already gave them.
            if (data == null) {
                errorMessage();
                return;
            }

            // Each endpoint is matched by URL. The three checks are separate ifs, but the URLs
            // differ, so at most one branch runs for a reply.
            if (webservice.equals("https://images-api.example/App2022/android_apps_api/get_category_images_api.php".replaceAll(" ", "%20"))) {
                // Clearing before addAll makes the list hold only the latest whole-category reply.
                // A success value other than 1 leaves it empty.
                CategoryAllImagesList.clear();
                Gson gson = new Gson();
                categoryAllImagesResponse = gson.fromJson(data.toString(), CategoryImagesResponse.class);
                if (categoryAllImagesResponse.getSuccess() == 1) {
                    CategoryAllImagesList.addAll(categoryAllImagesResponse.getCategoryImages());
                    TOTAL_LIST_ITEMS = CategoryAllImagesList.size();
                    if (CategoryAllImagesList != null) {
                        int i;
                        start = 0;
                        for (i = 0; i < TOTAL_LIST_ITEMS; i++) {
                            objects1.add(i);
                            arrayallimages.add(CategoryAllImagesList.get(i).getCatImages());
                        }

                    }

                }
            }

            if (webservice.equals("https://images-api.example/App2022/android_apps_api/image_pagination_common_api.php".replaceAll(" ", "%20"))) {
                Gson gson1 = new Gson();
                // Appends instead of replacing, so the shared list grows page by page and page 1
                // stays at indices 0 onward.
                categoryImagesResponse = gson1.fromJson(data.toString(), CategoryImagesResponse.class);
                if (categoryImagesResponse.getSuccess() == 1) {
                    CategoryImagesList.addAll(categoryImagesResponse.getCategoryImages());
                    TOTAL_LIST_ITEMS = CategoryImagesList.size();
                    if (CategoryImagesList != null) {
                        int i;
                        start = 0;
                        arrayimages.clear();
                        for (i = 0; i < TOTAL_LIST_ITEMS; i++) {
                            objects1.add(i);
                            arrayimages.add(CategoryImagesList.get(i).getCatImages());
                        }

                        // All loaders and image views are hidden first. The loop below shows again
                        // each image slot it fills.
                        progress_loader1.setVisibility(GONE);
                        progress_loader2.setVisibility(GONE);
                        progress_loader3.setVisibility(GONE);
                        progress_loader4.setVisibility(GONE);

                        imageview1.setVisibility(GONE);
                        imageview2.setVisibility(GONE);
                        imageview3.setVisibility(GONE);
                        imageview4.setVisibility(GONE);

                        intList = new ArrayList<>(Arrays.asList(intArray));

                        // j selects the slot to fill next; k == 3 puts a native ad into that slot instead
                        for (int m = 0; m < CategoryImagesList.size() + 1; m++) {
                            // With j and k both 0 at first, the passes go like this: slot 1 gets
                            // image 0, slot 2 image 1 and slot 3 image 2, each setting k = ++j.
                            // Then, with j and k both 3, slot 4 takes the ad. Page 1 therefore
                            // shows indices 0 to 2 with the ad last, which matches start1's
                            // starting value of 2.
                            if (j == 0) {
                                if (k == 3) {
                                    imageview1.setVisibility(GONE);
                                    adhere1.setVisibility(VISIBLE);
                                    adView1.setVisibility(VISIBLE);
                                    adLoader1.loadAd(new AdRequest.Builder().build());
                                    adhere1.setVisibility(GONE);
                                    k = 0;
                                } else {
                                    imageview1.setVisibility(VISIBLE);
                                    CategoryImages categoryImage = CategoryImagesList.get(i1);
                                    id1 = categoryImage.getCatimgId();
                                    image1 = "https://images-api.example/App2022/" + categoryImage.getCatImages();
                                    // i1 indexes CategoryImagesList, and arrayimages was just
                                    // rebuilt from it, so a tap on slot 1 opens this same image.
                                    imgposition1 = i1;
                                    i1++;
                                    k = ++j;

                                    PicassoClient.showImage(HomePageActivity.this, image1, imageview1);
                                }
                            } else if (j == 1) {
                                if (k == 3) {
                                    imageview2.setVisibility(GONE);
                                    adhere2.setVisibility(VISIBLE);
                                    adView2.setVisibility(VISIBLE);
                                    adLoader2.loadAd(new AdRequest.Builder().build());
                                    adhere2.setVisibility(GONE);
                                    k = 0;
                                } else {
                                    imageview2.setVisibility(VISIBLE);
                                    CategoryImages categoryImage = CategoryImagesList.get(i1);
                                    id2 = categoryImage.getCatimgId();
                                    image2 = "https://images-api.example/App2022/" + categoryImage.getCatImages();
                                    imgposition2 = i1;
                                    i1++;
                                    k = ++j;

                                    PicassoClient.showImage(HomePageActivity.this, image2, imageview2);
                                }
                            } else if (j == 2) {
                                if (k == 3) {
                                    imageview3.setVisibility(GONE);
                                    adhere3.setVisibility(VISIBLE);
                                    adView3.setVisibility(VISIBLE);
                                    adLoader3.loadAd(new AdRequest.Builder().build());
                                    adhere3.setVisibility(GONE);
                                    k = 0;
                                } else {
                                    imageview3.setVisibility(VISIBLE);
                                    CategoryImages categoryImage = CategoryImagesList.get(i1);
                                    id3 = categoryImage.getCatimgId();
                                    image3 = "https://images-api.example/App2022/" + categoryImage.getCatImages();
                                    imgposition3 = i1;
                                    i1++;
                                    k = ++j;

                                    PicassoClient.showImage(HomePageActivity.this, image3, imageview3);
                                }
                            } else if (j == 3) {
                                if (k == 3) {
                                    imageview4.setVisibility(GONE);
                                    adhere4.setVisibility(VISIBLE);
                                    adView4.setVisibility(VISIBLE);
                                    adLoader4.loadAd(new AdRequest.Builder().build());
                                    adhere4.setVisibility(GONE);
                                    // Both k and j stay at 3 here, so each later pass of this loop
                                    // takes this same branch again.
                                    k = 3;
                                } else {
                                    imageview4.setVisibility(VISIBLE);
                                    CategoryImages categoryImage = CategoryImagesList.get(i1);
                                    id4 = categoryImage.getCatimgId();
                                    image4 = "https://images-api.example/App2022/" + categoryImage.getCatImages();
                                    imgposition4 = i1;
                                    i1++;
                                    k = ++j;

                                    PicassoClient.showImage(HomePageActivity.this, image4, imageview4);

                                }

                            }
                        }
                    }
                }

            }

            if (webservice.equals("https://images-api.example/App2022/android_apps_api/three_image_pagination_common.php".replaceAll(" ", "%20"))) {
                Gson gson1 = new Gson();
                // Replacing categoryImagesResponse makes Btnfooter count this page's images.
                categoryImagesResponse = gson1.fromJson(data.toString(), CategoryImagesResponse.class);
                if (categoryImagesResponse.getSuccess() == 1) {
                    // CategoryImagesList still holds every earlier page, so imagePaths below is
                    // the whole accumulated list and start indexes into it absolutely. Example:
                    // after page 1 (indices 0–2) start1 is 2, Next sets start to 3, and page 2's
                    // first image is imagePaths.get(3). A page already held, as on Prev, is not
                    // added again.
                    if (start >= CategoryImagesList.size())
                        CategoryImagesList.addAll(categoryImagesResponse.getCategoryImages());
                    TOTAL_LIST_ITEMS = CategoryImagesList.size();
                    if (CategoryImagesList != null) {
                        ArrayList<String> imagePaths = new ArrayList<>();
                        ArrayList<Integer> imageIds = new ArrayList<>();
                        int i;

                        // Rebuilding from the whole list keeps the absolute indices stored in
                        // imgposition valid in the viewer.
                        arrayimages.clear();
                        for (i = 0; i < TOTAL_LIST_ITEMS; i++) {
                            objects1.add(i);
                            imagePaths.add(CategoryImagesList.get(i).getCatImages());
                            imageIds.add(CategoryImagesList.get(i).getCatimgId());
                            arrayimages.add(CategoryImagesList.get(i).getCatImages());
                        }

                        // These size checks see the page's own count and hide the slots past its
                        // images; the loop below shows again each slot that it fills.
                        if (categoryImagesResponse.getCategoryImages().size() == 2) {
                            imageview3.setVisibility(GONE);
                            adView3.setVisibility(GONE);
                            imageview4.setVisibility(GONE);
                            adView4.setVisibility(GONE);
                        } else if (categoryImagesResponse.getCategoryImages().size() == 3) {
                            imageview4.setVisibility(GONE);
                            adView4.setVisibility(GONE);
                        } else if (categoryImagesResponse.getCategoryImages().size() == 1) {
                            imageview2.setVisibility(GONE);
                            adView2.setVisibility(GONE);
                            imageview3.setVisibility(GONE);
                            adView3.setVisibility(GONE);
                            imageview4.setVisibility(GONE);
                            adView4.setVisibility(GONE);
                        }

                        // Resetting these means a slot this page leaves empty does not keep the
                        // previous page's image URL.
                        image1 = "";
                        image2 = "";
                        image3 = "";
                        image4 = "";
                        int imageIdIndex = 0;

                        // l marks which of the four slots shows a native ad on this page
                        for (int x = 0; x < imagePaths.size() + 1; x++) {
                            // Only passes x = 0..3 map to a slot; the extra passes up to
                            // imagePaths.size() do nothing. The ad slot rotates with l. With l = 3
                            // the ad goes in slot 1 and images in slots 2–4, and the slot 4 image
                            // branch decrements l. When l reaches 0, slot 4 takes the ad and l
                            // wraps to 3. Successive pages therefore show the ad in slots 1, 2, 3,
                            // 4, 1, and so on.
                            // An image slot past a short last page's end stays hidden but counts as
                            // placed, so Prev still steps back a whole page.
                            if (x < NUM_ITEMS_PAGE && x != 3 - l && start >= imagePaths.size()) {
                                start1 = start++;
                                continue;
                            }
                            if (x == 0) {
                                if (l != 3) {
                                    imageview1.setVisibility(VISIBLE);
                                    adView1.setVisibility(GONE);
                                    // imgposition1 takes the absolute index start, which also
                                    // indexes arrayimages.
                                    imgposition1 = start;
                                    id1 = imageIds.get(imageIdIndex);
                                    image1 = "https://images-api.example/App2022/" + imagePaths.get(start);
                                    PicassoClient.showImage(HomePageActivity.this, image1, imageview1);
                                    imageIdIndex++;
                                    // start1 = start++ records the index just shown and then
                                    // advances. Next and Prev read start1 to find the neighbouring
                                    // pages.
                                    start1 = start++;
                                } else {
                                    imageview1.setVisibility(GONE);
                                    adhere1.setVisibility(VISIBLE);
                                    adView1.setVisibility(VISIBLE);
                                    adLoader1.loadAd(new AdRequest.Builder().build());
                                    k = 2;
                                    adhere1.setVisibility(GONE);
                                    imageIdIndex = x;
                                }
                            } else if (x == 1) {
                                if (l != 2) {
                                    imageview2.setVisibility(VISIBLE);
                                    adView2.setVisibility(GONE);
                                    imgposition2 = start;
                                    id2 = imageIds.get(imageIdIndex);
                                    image2 = "https://images-api.example/App2022/" + imagePaths.get(start);
                                    PicassoClient.showImage(HomePageActivity.this, image2, imageview2);
                                    imageIdIndex++;
                                    start1 = start++;
                                } else {
                                    imageview2.setVisibility(GONE);
                                    adhere2.setVisibility(VISIBLE);
                                    adView2.setVisibility(VISIBLE);
                                    adLoader2.loadAd(new AdRequest.Builder().build());
                                    k = 1;
                                    adhere2.setVisibility(GONE);
                                    imageIdIndex = x;
                                }
                            } else if (x == 2) {
                                if (l != 1) {
                                    imageview3.setVisibility(VISIBLE);
                                    adView3.setVisibility(GONE);
                                    imgposition3 = start;
                                    id3 = imageIds.get(imageIdIndex);
                                    image3 = "https://images-api.example/App2022/" + imagePaths.get(start);
                                    PicassoClient.showImage(HomePageActivity.this, image3, imageview3);
                                    imageIdIndex++;
                                    start1 = start++;
                                } else {
                                    imageview3.setVisibility(GONE);
                                    adhere3.setVisibility(VISIBLE);
                                    adView3.setVisibility(VISIBLE);
                                    adLoader3.loadAd(new AdRequest.Builder().build());
                                    k = 0;
                                    adhere3.setVisibility(GONE);
                                    imageIdIndex = x;
                                }
                            } else if (x == 3) {
                                if (l != 0) {
                                    imageview4.setVisibility(VISIBLE);
                                    adView4.setVisibility(GONE);
                                    imgposition4 = start;
                                    id4 = imageIds.get(imageIdIndex);
                                    image4 = "https://images-api.example/App2022/" + imagePaths.get(start);
                                    PicassoClient.showImage(HomePageActivity.this, image4, imageview4);
                                    // Only this branch lowers l, and it does so once per page with
                                    // an image in slot 4. For example, a page with l = 3 puts the
                                    // ad in slot 1 and leaves l at 2.
                                    l--;
                                    start1 = start++;
                                } else {
                                    imageview4.setVisibility(GONE);
                                    adhere4.setVisibility(VISIBLE);
                                    adView4.setVisibility(VISIBLE);
                                    adLoader4.loadAd(new AdRequest.Builder().build());
                                    k = 3;
                                    // l wraps back to 3 after the ad has reached slot 4, so the
                                    // following page starts the rotation again at slot 1.
                                    l = 3;
                                    adhere4.setVisibility(GONE);
                                    imageIdIndex = x;
                                }
                            }
                        }
                    }
                }
            }
            // Runs after every reply, whole-category replies included. Any exception thrown in
            // this try, whether from parsing, list indexing or this call, goes to the empty catch,
            // leaving whichever slots were already updated.
            Btnfooter();
        } catch (Exception e) {
        }
    }

    /**
     * OK moves the whole task to the background instead of finishing this activity.
     */
    protected void errorMessage() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Info!");
        builder.setMessage("The server not responding. Please try again later.!!!");
        builder.setNegativeButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int paramAnonymousInt) {
                moveTaskToBack(true);
            }
        });
        AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * Each branch counts toward the interstitial before acting. The checks are separate ifs, but
     * menu ids differ, so at most one branch runs. Whatever item is chosen, the drawer closes, and
     * returning true marks the item as handled.
     */
    @SuppressLint({"SetTextI18n", "SetJavaScriptEnabled"})
    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        // Handle navigation view item clicks here.
        int id = item.getItemId();

        if (id == R.id.about) {
            totalClick++;
            InterstitialAd();
            startActivity(new Intent(HomePageActivity.this, AboutActivity.class));

        } if (id == R.id.privacy) {
            totalClick++;
            InterstitialAd();
            // The privacy page shows in a WebView inside a dialog, and the dialog's progress bar
            // tracks page loading.
            AlertDialog.Builder alert = new AlertDialog.Builder(HomePageActivity.this);
            View alertLayout = getLayoutInflater().inflate(R.layout.alert_layout, null);
            alert.setView(alertLayout);
            ProgressBar progressBar = alertLayout.findViewById(R.id.progressBar);
            progressBar.setVisibility(VISIBLE);
            WebView webView = alertLayout.findViewById(R.id.webView);
            webView.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                    super.onPageStarted(view, url, favicon);
                    progressBar.setVisibility(VISIBLE);
                }

                @Override
                public void onPageFinished(WebView view, String url) {
                    progressBar.setVisibility(GONE);
                }

                @Override
                public void onReceivedError(WebView view, int errorCode, String description, String fileUrl) {

                }
            });
            webView.loadUrl("https://privacy-policy.example/");
            // loadUrl returns before the page loads, so the bar hidden here is shown again by
            // onPageStarted and hidden by onPageFinished.
            progressBar.setVisibility(GONE);
            alert.setNegativeButton("Close", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int whichButton) {
                    dialog.dismiss();
                }
            });
            AlertDialog alertDialog = alert.create();
            alertDialog.show();

        } if (id == R.id.rate) {
            totalClick++;
            InterstitialAd();
            // The market scheme opens the store app directly. If no app handles it,
            // ActivityNotFoundException falls back to the store's web page. NO_HISTORY keeps the
            // store screen off the back stack, and NEW_DOCUMENT with MULTIPLE_TASK opens it in its
            // own task.
            Uri uri = Uri.parse("market://details?id=" + getPackageName());
            Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
            goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
            try {
                startActivity(goToMarket);
            } catch (ActivityNotFoundException e) {
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
            }
        } if (id == R.id.share) {
            totalClick++;
            InterstitialAd();
            // The logo is decoded and written on every share to the same fixed file in the
            // external cache, so each share overwrites the last copy. If writing fails, the stack
            // trace is printed and the share still goes ahead.
            Bitmap icon = BitmapFactory.decodeResource(getResources(),
                    R.drawable.logo);
            File imagePath = new File(getExternalCacheDir(), "share_images/");
            imagePath.mkdirs();
            File file = new File(imagePath, "Image_123.png");
            FileOutputStream fOut;
            try {
                fOut = new FileOutputStream(file);
                icon.compress(Bitmap.CompressFormat.PNG, 100, fOut);
                fOut.flush();
                fOut.close();
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
            // getUriForFile needs the authority packageName + ".provider" to be declared for a
            // FileProvider whose paths cover this cache folder; otherwise it throws
            // IllegalArgumentException.
            Uri myImageFileUri=FileProvider.getUriForFile(HomePageActivity.this, getApplicationContext().getPackageName()+".provider",file);
            String shareBody="Get Latest Mehendi Designs here: https://play.google.com/store/apps/details?id="+getPackageName();
            Log.e(TAG, "myImageFileUri: "+myImageFileUri );
            Intent sharingIntent = new Intent(Intent.ACTION_SEND);
            sharingIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // The read grant lets the app the user picks open the content URI for the shared
            // image.
            sharingIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            sharingIntent.putExtra(Intent.EXTRA_STREAM, myImageFileUri);
            sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "Share Latest Mehendi Designs");
            sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
            sharingIntent.setType("image/*");
            startActivity(Intent.createChooser(sharingIntent, "Share App via"));
        }
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onBackPressed() {
        AlertDialog.Builder builder = new AlertDialog.Builder(HomePageActivity.this);
        builder.setTitle(R.string.app_name);
        builder.setMessage("Do you want to exit?")
                .setCancelable(false)
                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // Yes starts AdOpenActivity with the EXIT extra and the home category.
                        // This method does not finish this activity, and it resets the click
                        // counter so counting starts again from zero.
                        Intent i = new Intent(HomePageActivity.this, AdOpenActivity.class);
                        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        i.addCategory(Intent.CATEGORY_HOME);
                        // addFlags keeps the CLEAR_TOP set above beside NEW_TASK.
                        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        i.putExtra("EXIT", true);
                        startActivity(i);
                        totalClick = 0;
                    }
                })
                .setNegativeButton("No", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                });
        AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * This activity sends only PostRequest calls, so this GetRequest callback has nothing to
     * handle.
     */
    @Override
    public void onHttpGetResponse(JSONObject data, String webservice)
    {}

    /**
     * Every caller raises totalClick just before calling this. Because the check is equality, with
     * Interstitialcount 10 the calls at counts 1 to 9 do nothing, and at 10 an interstitial loads
     * through AdsApplication and the counter returns to 0.
     */
    public void InterstitialAd(){
        if (totalClick == Interstitialcount) {
            new AdsApplication().intersitialAdsLoad(HomePageActivity.this);
            totalClick = 0;
        }
    }
}
