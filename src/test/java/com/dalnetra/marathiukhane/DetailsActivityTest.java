/*
 * Opens DetailsActivity with a title in its category extra, then checks the screen it builds: the
 * action bar title, the verse list and page count, the first page's heading, the share button and
 * the home item. Titles and their array ids come from MainActivityTest.CATEGORIES, and pages are
 * found by the verse they show.
 */
package com.dalnetra.marathiukhane;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DetailsActivityTest {
    private static final String PUJA = "पूजेचे उखाणे";
    /**
     * Read from the app's resources for each test instance; the puja tests compare what the screen
     * shows against this array.
     */
    private final String[] pujaVerses = RuntimeEnvironment.getApplication().getResources().getStringArray(R.array.puja);

    private static DetailsActivity open(String category) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetailsActivity.class).putExtra("category", category);
        // setup() runs create, start and resume, so the pager and its pages exist before a test
        // reads them.
        return Robolectric.buildActivity(DetailsActivity.class, intent).setup().get();
    }

    /** Pages are added at child index 0, so a page is found by the verse it shows. */
    private static View pageShowing(DetailsActivity activity, String verse) {
        ViewPager pager = activity.findViewById(R.id.viewPage);
        // The ViewPager only keeps pages near the current one as children, so this finds the first
        // page on opening but not distant ones.
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            if (((TextView) page.findViewById(R.id.ukhane)).getText().toString().equals(verse)) {
                return page;
            }
        }
        fail("no page shows " + verse);
        // Never reached, since fail throws; it only satisfies the compiler.
        return null;
    }

    @Test
    public void eachTitleShowsItsOwnListOnePageAnEntry() {
        for (Object[] category : MainActivityTest.CATEGORIES) {
            DetailsActivity activity = open((String) category[1]);
            String[] verses = activity.getResources().getStringArray((int) category[2]);
            assertEquals(category[1], activity.getSupportActionBar().getTitle().toString());
            // list is the activity's own field, so this checks the array it chose, not only what
            // is drawn.
            assertArrayEquals(verses, activity.list);
            assertEquals(verses.length, ((ViewPager) activity.findViewById(R.id.viewPage)).getAdapter().getCount());
        }
    }

    @Test
    public void firstPageShowsItsVerseUnderAnUnderlinedNumberOverTotal() {
        View page = pageShowing(open(PUJA), pujaVerses[0]);
        CharSequence heading = ((TextView) page.findViewById(R.id.tv_heading)).getText();
        // For a list of 20 verses the heading reads 1 / 20.
        assertEquals("1 / " + pujaVerses.length, heading.toString());
        assertEquals(1, ((Spanned) heading).getSpans(0, heading.length(), UnderlineSpan.class).length);
    }

    @Test
    public void shareSendsThePageVerseThroughAChooser() {
        DetailsActivity activity = open(PUJA);
        pageShowing(activity, pujaVerses[0]).findViewById(R.id.share).performClick();
        // Takes the intent the share click started, which must be the chooser wrapping the send
        // intent.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Sharing Option", chooser.getCharSequenceExtra(Intent.EXTRA_TITLE).toString());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals("Marathi Ukhane", send.getStringExtra(Intent.EXTRA_SUBJECT));
        // The shared text is the verse followed by two newlines.
        assertEquals(pujaVerses[0] + "\n\n", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void homeItemClosesTheScreen() {
        DetailsActivity activity = open(PUJA);
        shadowOf(activity).clickMenuItem(android.R.id.home);
        assertTrue(activity.isFinishing());
    }
}
