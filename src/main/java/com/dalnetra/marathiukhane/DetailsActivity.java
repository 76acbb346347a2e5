/*
 * Shows one category of ukhane as swipeable pages, one text per page, with a native ad under them.
 * onCreate reads the category string from the launching Intent and picks the matching string-array
 * resource. It builds a parallel list of the numbers 1 to n and hands both lists to UkhaneAdapter
 * on the ViewPager. The ad loader's callback fills the template view and sets adLoaded once an ad
 * arrives. loadNativeAd needs adLoader to be built first, so the two ad calls come last in
 * onCreate.
 */
package com.dalnetra.marathiukhane;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.ArrayList;

public class DetailsActivity extends AppCompatActivity {
    /**
     * Texts of the chosen category; stays null until one of the category checks below matches.
     */
    String[] list;
    RecyclerView recyclerview_ukhane;
    private LinearLayoutManager mLayoutManager_vertical;
    private String category;
    UkhaneAdapter adapterView;
    /**
     * Raw list of Integer page numbers 1..list.length, which the adapter reads for each page
     * heading.
     */
    ArrayList totallist;
    TemplateView template;
    private AdLoader adLoader;
    /**
     * Written only from the ad-loaded callback, so it stays false until an ad has actually
     * arrived.
     */
    private boolean adLoaded = false;



    ViewPager mViewPager;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setContentView(R.layout.activity_details);

        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        recyclerview_ukhane = findViewById(R.id.recycler_view_ukhane);
        mLayoutManager_vertical = new LinearLayoutManager(getApplicationContext());
        mLayoutManager_vertical.setOrientation(LinearLayoutManager.VERTICAL);

        // The extras must carry a "category" string; getExtras() returns null when the Intent has
        // no extras, and the calls below would then throw.
        Bundle bundle = getIntent().getExtras();
        category = bundle.getString("category");
        Log.d("category,", category);
        totallist = new ArrayList();
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        // Html.fromHtml turns the font tag into a span, so the category name shows in yellow in
        // the action bar.
        getSupportActionBar().setTitle(Html.fromHtml("<font color=\"yellow\">" + category + "</font>"));

        // The category must equal one of these ten strings, ignoring case; they are the same
        // strings MainActivity sends. With no match, list stays null and list.length below throws.
        if (category.equalsIgnoreCase("नवरीचे उखाणे")) {
            list = getResources().getStringArray(R.array.navarichi);
        }

        if (category.equalsIgnoreCase("सप्तपदी उखाणे")) {
            list = getResources().getStringArray(R.array.saptpadi);
        }
        if (category.equalsIgnoreCase("पूजेचे उखाणे")) {
            list = getResources().getStringArray(R.array.puja);
        }
        if (category.equalsIgnoreCase("मंगलागौरिचे उखाणे")) {
            list = getResources().getStringArray(R.array.mangalagauri);
        }
        if (category.equalsIgnoreCase("नवरदेवाचे उखाणे")) {
            list = getResources().getStringArray(R.array.navardev_ukhane);
        }
        if (category.equalsIgnoreCase("बारशाचे उखाणे")) {
            list = getResources().getStringArray(R.array.barshache);
        }
        if (category.equalsIgnoreCase("डोहाळे जेवण उखाणे")) {
            list = getResources().getStringArray(R.array.dohale);
        }
        if (category.equalsIgnoreCase("घास भरवणे उखाणे")) {
            list = getResources().getStringArray(R.array.ghasbharvane);
        }
        if (category.equalsIgnoreCase("गमतीदार उखाणे")) {
            list = getResources().getStringArray(R.array.gamatidar);
        }
        if (category.equalsIgnoreCase("गृहप्रवेश उखाणे")) {
            list = getResources().getStringArray(R.array.gruhpravesh);

        }


        Log.d("category", "list.length:" + list.length);
        // Numbers start at 1, so for a category with 20 texts the list is 1..20 and page 0 is
        // headed "1 / 20".
        for (int j = 1; j <= list.length; j++) {
            totallist.add(j);
        }


        mViewPager = findViewById(R.id.viewPage);
        // The length is passed as a string because the adapter only prints it after the slash in
        // each heading.
        adapterView = new UkhaneAdapter(this, list, String.valueOf(list.length), totallist);
        mViewPager.setAdapter(adapterView);
        Log.d("category", "totallist:" + totallist);

        // Built before loadNativeAd runs, because loadNativeAd calls loadAd on this field.
        adLoader = new AdLoader.Builder(DetailsActivity.this, getString(R.string.admob_ads_id))
                .forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                    private ColorDrawable background;

                    // OnUnifiedNativeAdLoadedListener implementation.
                    @Override
                    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                        NativeTemplateStyle styles = new NativeTemplateStyle.Builder().withMainBackgroundColor(background).build();


                        // The template view is looked up only when an ad is delivered, inside the
                        // callback.
                        template = findViewById(R.id.nativeTemplateView);
                        template.setStyles(styles);
                        template.setNativeAd(unifiedNativeAd);


                        adLoaded = true;

                    }


                })
                .build();


        loadNativeAd();
        showNativeAd();


    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {

            // The home (up) button closes this screen and returns to the category list.
            case android.R.id.home:
                this.finish();
                return true;

        }
        return super.onOptionsItemSelected(item);
    }

    public void loadNativeAd() {
        // A plain request; the ad arrives later through the listener given to the builder.
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        adLoader.loadAd(adRequest);
    }

    public void showNativeAd() {
        // Requests another ad only while no ad has been delivered.
        if (!adLoaded) {
            loadNativeAd();
        }
    }


}
