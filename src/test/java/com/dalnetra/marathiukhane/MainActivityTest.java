/*
 * Tests MainActivity, built fresh for every test because JUnit makes a new instance per test
 * method. It checks that each home button starts DetailsActivity with its title, that a back press
 * asks before exiting and a quick second press exits, that other keys do nothing, the window
 * transitions, and that both screens show the ad once the main looper is idled.
 */
package com.dalnetra.marathiukhane;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.transition.Slide;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /** Each home button, the title it sends and the array that title shows. */
    static final Object[][] CATEGORIES = {
            {R.id.btnnavariche, "नवरीचे उखाणे", R.array.navarichi},
            {R.id.btnsaptapadi, "सप्तपदी उखाणे", R.array.saptpadi},
            {R.id.btnpujeche, "पूजेचे उखाणे", R.array.puja},
            {R.id.btnmanglagauri, "मंगलागौरिचे उखाणे", R.array.mangalagauri},
            {R.id.btnnavdevache, "नवरदेवाचे उखाणे", R.array.navardev_ukhane},
            {R.id.btnbarshache, "बारशाचे उखाणे", R.array.barshache},
            {R.id.btndohalejevan, "डोहाळे जेवण उखाणे", R.array.dohale},
            {R.id.btnghasbhar, "घास भरवणे उखाणे", R.array.ghasbharvane},
            {R.id.btngruhpravesh, "गृहप्रवेश उखाणे", R.array.gruhpravesh},
            {R.id.btngamatidar, "गमतीदार उखाणे", R.array.gamatidar},
    };

    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

    private void pressKeyAt(long time) {
        // Defaults to the back key, the only key the exit prompt reacts to in these tests.
        pressKeyAt(KeyEvent.KEYCODE_BACK, time);
    }

    private void pressKeyAt(int keyCode, long time) {
        // One time serves as both down and event time, so each test sets the gap between presses;
        // only ACTION_DOWN is sent.
        activity.dispatchKeyEvent(new KeyEvent(time, time, KeyEvent.ACTION_DOWN, keyCode, 0));
        // Runs work the key handling posted to the main looper before the test asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void startsWithTheAppNameInTheActionBar() {
        assertEquals(activity.getString(R.string.app_name), activity.getSupportActionBar().getTitle().toString());
    }

    @Test
    public void eachButtonOpensDetailsWithItsCategory() {
        for (Object[] category : CATEGORIES) {
            activity.findViewById((int) category[0]).performClick();
            Intent started = shadowOf(activity).getNextStartedActivity();
            assertEquals(DetailsActivity.class.getName(), started.getComponent().getClassName());
            assertEquals(category[1], started.getStringExtra("category"));
        }
    }

    @Test
    public void keyPressAsksBeforeExitAndYesClosesTheApp() {
        pressKeyAt(10_000);
        assertFalse(activity.isFinishing());
        // Snackbar views are looked up by the Material library's ids.
        TextView text = activity.findViewById(com.google.android.material.R.id.snackbar_text);
        TextView yes = activity.findViewById(com.google.android.material.R.id.snackbar_action);
        assertEquals("Are you sure wants to exit!", text.getText().toString());
        assertEquals("Yes", yes.getText().toString());
        yes.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void onlyASecondPressWithinTwoSecondsOfThePromptExits() {
        pressKeyAt(10_000);
        // 12_000 is exactly 2000 ms after the first press, which does not count as within two
        // seconds, so the app stays open.
        pressKeyAt(12_000);
        assertFalse(activity.isFinishing());
        // 13_999 is 1999 ms after the press at 12_000, so the window runs from the latest press
        // and this one exits.
        pressKeyAt(13_999);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void otherKeysNeitherPromptNorExit() {
        pressKeyAt(KeyEvent.KEYCODE_VOLUME_UP, 10_000);
        pressKeyAt(KeyEvent.KEYCODE_VOLUME_UP, 10_500);
        // Null because no snackbar was ever added.
        assertNull(activity.findViewById(com.google.android.material.R.id.snackbar_text));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void windowSlidesFromTheLeftForOneSecond() {
        Slide slide = (Slide) activity.getWindow().getEnterTransition();
        assertSame(slide, activity.getWindow().getExitTransition());
        assertEquals(Gravity.LEFT, slide.getSlideEdge());
        assertEquals(1000, slide.getDuration());
    }

    @Test
    public void bothScreensShowTheDeliveredAd() {
        activity.findViewById(R.id.btnpujeche).performClick();
        // The intent the puja button started builds DetailsActivity, so it opens with that
        // category.
        Activity details = Robolectric.buildActivity(DetailsActivity.class, shadowOf(activity).getNextStartedActivity())
                .setup().get();
        // Delivers the ad callbacks the ad loader posted to the main looper for both screens.
        shadowOf(Looper.getMainLooper()).idle();
        for (Activity screen : new Activity[]{activity, details}) {
            ViewGroup template = screen.findViewById(R.id.nativeTemplateView);
            // The template's first child is the label it adds when given an ad.
            assertEquals("Ad", ((TextView) template.getChildAt(0)).getText().toString());
        }
    }
}
