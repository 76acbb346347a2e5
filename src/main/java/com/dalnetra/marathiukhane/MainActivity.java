/*
 * Home screen listing ten ukhane categories as buttons; tapping one opens DetailsActivity with
 * that category's name. onCreate sets the window slide transitions and inflates the layout. It
 * then wires every button to onClick, starts one shared slide-down animation on all of them and
 * starts a native ad load, as DetailsActivity does. onKeyDown turns the back key into a two-step
 * exit. A first press shows a confirming Snackbar and records its time, and a second press within
 * PERIOD milliseconds closes the screen.
 */
package com.dalnetra.marathiukhane;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.transition.Slide;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.material.snackbar.Snackbar;

public class MainActivity extends AppCompatActivity implements View.OnClickListener {
    private LinearLayout btnNavriche;
    private LinearLayout btnSaptapadi;
    private LinearLayout btnPuja;
    private LinearLayout btnMangala;
    private LinearLayout btnNavardev;
    private LinearLayout btnBarashache;
    private LinearLayout btnGhaas;
    private LinearLayout btnGruhpravesh;
    private LinearLayout btnGamatidar;
    private RelativeLayout relativeLayout;
    /**
     * Window in milliseconds for the second back press: a press 1500 ms after the first exits, and
     * one 2500 ms after shows the Snackbar again.
     */
    private static final int PERIOD = 2000;
    /**
     * Event time of the last back press that showed the Snackbar; starts at 0.
     */
    private long lastPressedTime;
    private LinearLayout btnDohaleJevan;
    TemplateView template;
    private AdLoader adLoader;
    private boolean adLoaded = false;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called before setContentView, so the window transitions are set before any content is
        // added.
        setAnimation();

        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        setContentView(R.layout.activity_main);
        getSupportActionBar().setTitle(Html.fromHtml("<font color=\"yellow\">" + getString(R.string.app_name) + "</font>"));
        relativeLayout = findViewById(R.id.relativelayout);
        btnNavriche = findViewById(R.id.btnnavariche);
        btnSaptapadi = findViewById(R.id.btnsaptapadi);
        btnPuja = findViewById(R.id.btnpujeche);
        btnMangala = findViewById(R.id.btnmanglagauri);
        btnNavardev = findViewById(R.id.btnnavdevache);
        btnBarashache = findViewById(R.id.btnbarshache);
        btnDohaleJevan = findViewById(R.id.btndohalejevan);
        btnGhaas = findViewById(R.id.btnghasbhar);
        btnGruhpravesh = findViewById(R.id.btngruhpravesh);
        btnGamatidar = findViewById(R.id.btngamatidar);
        // All ten buttons share this activity as their listener; onClick tells them apart by view
        // id.
        btnNavriche.setOnClickListener(this);
        btnSaptapadi.setOnClickListener(this);
        btnPuja.setOnClickListener(this);
        btnMangala.setOnClickListener(this);
        btnNavardev.setOnClickListener(this);
        btnBarashache.setOnClickListener(this);
        btnDohaleJevan.setOnClickListener(this);
        btnGhaas.setOnClickListener(this);
        btnGruhpravesh.setOnClickListener(this);
        btnGamatidar.setOnClickListener(this);
        // One Animation instance is started on all ten buttons, so they slide down together.
        Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.layout.slide_down);
        btnNavriche.startAnimation(animation);
        btnSaptapadi.startAnimation(animation);
        btnPuja.startAnimation(animation);
        btnMangala.startAnimation(animation);
        btnNavardev.startAnimation(animation);
        btnBarashache.startAnimation(animation);
        btnDohaleJevan.startAnimation(animation);
        btnGhaas.startAnimation(animation);
        btnGruhpravesh.startAnimation(animation);
        btnGamatidar.startAnimation(animation);



            // Same loader setup as in DetailsActivity: the callback puts the delivered ad into
            // nativeTemplateView and sets adLoaded.
            adLoader = new AdLoader.Builder(MainActivity.this, getString(R.string.admob_ads_id))
                    .forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                        private ColorDrawable background;

                        // OnUnifiedNativeAdLoadedListener implementation.
                        @Override
                        public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                            NativeTemplateStyle styles = new NativeTemplateStyle.Builder().withMainBackgroundColor(background).build();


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

    /**
     * The category name travels under the "category" key, which DetailsActivity reads back and
     * matches to a string array.
     */
    private void anotherActivity(String value) {
        Intent intent = new Intent(getApplicationContext(), DetailsActivity.class);
        intent.putExtra("category", value);
        startActivity(intent);
    }

    @Override
    public void onClick(View v) {

        // Each string here must match one checked in DetailsActivity.onCreate, or that screen
        // finds no texts for it. Ids not listed here do nothing.
        switch (v.getId()) {
            case R.id.btnbarshache:

                anotherActivity("बारशाचे उखाणे");

                break;
            case R.id.btndohalejevan:

                anotherActivity("डोहाळे जेवण उखाणे");
                break;
            case R.id.btngamatidar:

                anotherActivity("गमतीदार उखाणे");
                break;
            case R.id.btnghasbhar:

                anotherActivity("घास भरवणे उखाणे");
                break;
            case R.id.btngruhpravesh:

                anotherActivity("गृहप्रवेश उखाणे");
                break;
            case R.id.btnpujeche:

                anotherActivity("पूजेचे उखाणे");
                break;
            case R.id.btnmanglagauri:

                anotherActivity("मंगलागौरिचे उखाणे");
                break;
            case R.id.btnnavariche:

                anotherActivity("नवरीचे उखाणे");
                break;
            case R.id.btnnavdevache:

                anotherActivity("नवरदेवाचे उखाणे");
                break;
            case R.id.btnsaptapadi:

                anotherActivity("सप्तपदी उखाणे");
                break;
        }
    }

    /**
     * Handles the back key; every other key keeps its default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Keys other than back go to the default handling and are not consumed.
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return super.onKeyDown(keyCode, event);
        }


        // The current press's down time is compared with the stored time. For example, a press
        // down at 11500 ms after one stored at 10000 ms gives 1500, which is under PERIOD, so the
        // screen finishes without asking.
        if (event.getDownTime() - lastPressedTime < PERIOD) {

            finish();


        } else {
            // A first press, or one after the window has passed, asks for confirmation; the user
            // can tap Yes or press back again in time.
            Snackbar.make(relativeLayout, "Are you sure wants to exit!", Snackbar.LENGTH_SHORT)
                    .setAction("Yes", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            try {
                                // finishAffinity exists from Jelly Bean on; below that, tapping
                                // Yes does nothing.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                    // Closes this activity and any below it in the task with the
                                    // same affinity; finish then closes this one as well.
                                    finishAffinity();
                                    finish();
                                }

                            } catch (Exception e) {
                                // If finishing the task throws, the stack trace is printed and
                                // only this activity is closed.
                                e.printStackTrace();
                                finish();
                            }

                        }
                    }).show();
            // Stored after showing the Snackbar, so the next back press within PERIOD of this one
            // exits.
            lastPressedTime = event.getEventTime();
        }
        // Returning true consumes the back key, so it does not reach the default handling.
        return true;
    }

    public void setAnimation() {
        // Slide transitions exist only from Lollipop on; on older versions the window keeps its
        // default animations.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // The same Slide is used for both entering and leaving this window; it comes in from
            // the left edge over 1000 ms and slows at the end.
            Slide edgeFrom = new Slide();
            edgeFrom.setSlideEdge(Gravity.LEFT);
            edgeFrom.setDuration(1000);
            edgeFrom.setInterpolator(new DecelerateInterpolator());
            getWindow().setExitTransition(edgeFrom);
            getWindow().setEnterTransition(edgeFrom);
        }
    }

    /**
     * Sends a fresh request each call; the loaded ad is handled by the listener set in onCreate.
     */
    public void loadNativeAd() {
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        adLoader.loadAd(adRequest);
    }

    public void showNativeAd() {
        // Asks again only while no ad has been delivered.
        if (!adLoaded) {
            loadNativeAd();
        }
    }
}
