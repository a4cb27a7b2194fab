/*
 * These tests build StoryDetailsActivity from an intent that carries an optional key_value title.
 * They check the title shown in the action bar, the lyrics looked up for a known title, the
 * default text for an unknown title, and the header when there are no extras. They also check that
 * the up arrow finishes the activity and that an ad dialog appears once the looper runs.
 */
package com.meldavan.mikeposner.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.meldavan.sjanaki.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class StoryDetailsActivityTest {

    static StoryDetailsActivity open(String title) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StoryDetailsActivity.class);
        // A null title leaves the intent with no extras at all, which is the case
        // noExtrasShowsDataNotFound depends on.
        if (title != null) {
            intent.putExtra("key_value", title);
        }
        return Robolectric.buildActivity(StoryDetailsActivity.class, intent).setup().get();
    }

    @Test
    public void ownTitleShowsItsLyricsUnderItsTitle() {
        StoryDetailsActivity activity = open("3 Bow Chicka Wow Wow");
        assertEquals("3 Bow Chicka Wow Wow", activity.getSupportActionBar().getTitle());
        assertEquals("Lyrics of song 3", activity.tvLyrics.getText().toString());
    }

    @Test
    public void everyListTitleOpensItsOwnLyrics() {
        String[] titles = RuntimeEnvironment.getApplication().getResources().getStringArray(R.array.string_array);
        // The array must hold 99 titles. Title i maps to the lyrics numbered i + 1, so index 0
        // expects "Lyrics of song 1".
        assertEquals(99, titles.length);
        for (int i = 0; i < titles.length; i++) {
            assertEquals(titles[i], "Lyrics of song " + (i + 1), open(titles[i]).tvLyrics.getText().toString());
        }
    }

    @Test
    public void unknownTitleShowsTheDefaultLyrics() {
        // This title differs from a known one only in letter case, so the lookup is expected to be
        // case-sensitive.
        assertEquals("No lyrics were found for this title.",
                open("3 bow chicka wow wow").tvLyrics.getText().toString());
    }

    @Test
    public void noExtrasShowsDataNotFound() {
        StoryDetailsActivity activity = open(null);
        assertEquals("Data not found", activity.tvHeader.getText().toString());
    }

    @Test
    public void upArrowFinishes() {
        StoryDetailsActivity activity = open("3 Bow Chicka Wow Wow");
        // android.R.id.home is the id the up arrow in the action bar sends.
        shadowOf(activity).clickMenuItem(android.R.id.home);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void interstitialShowsOnceLoadedAndAdViewIsBound() {
        StoryDetailsActivity activity = open("3 Bow Chicka Wow Wow");
        assertNotNull(activity.adView);
        // The ad finishes loading on a later turn of the main looper, so the dialog is looked for
        // only after idling.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
    }
}
