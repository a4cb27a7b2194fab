/*
 * These tests cover the same StoryDetailsActivity behaviours for the com.meldavan.sjanaki.Activity
 * package: the action bar title and its lyrics, the default for an unknown title, and "Data not
 * found" without extras. They also cover the up arrow finishing the activity and the ad dialog
 * appearing after the looper idles. They use their own helper that builds the activity from an
 * intent.
 */
package com.meldavan.sjanaki.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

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
        if (title != null) {
            intent.putExtra("key_value", title);
        }
        return Robolectric.buildActivity(StoryDetailsActivity.class, intent).setup().get();
    }

    @Test
    public void ownTitleShowsItsLyricsUnderItsTitle() {
        // The number in the expected lyrics follows the title's leading number, so "7 ..." maps to
        // "Lyrics of song 7".
        StoryDetailsActivity activity = open("7 Dil Mera - Tarkeeb (1984)");
        assertEquals("7 Dil Mera - Tarkeeb (1984)", activity.getSupportActionBar().getTitle());
        assertEquals("Lyrics of song 7", activity.tvLyrics.getText().toString());
    }

    @Test
    public void unknownTitleShowsTheDefaultLyrics() {
        // This title has lyrics in the com.meldavan.mikeposner.Activity tests but is expected to
        // be unknown here, so each package's activity looks titles up in its own set.
        assertEquals("No lyrics were found for this title.",
                open("3 Bow Chicka Wow Wow").tvLyrics.getText().toString());
    }

    @Test
    public void noExtrasShowsDataNotFound() {
        assertEquals("Data not found", open(null).tvHeader.getText().toString());
    }

    @Test
    public void upArrowFinishes() {
        StoryDetailsActivity activity = open("7 Dil Mera - Tarkeeb (1984)");
        shadowOf(activity).clickMenuItem(android.R.id.home);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void interstitialShowsOnceLoadedAndAdViewIsBound() {
        StoryDetailsActivity activity = open("7 Dil Mera - Tarkeeb (1984)");
        assertNotNull(activity.adView);
        // Before idling, the posted ad load has not run, so no dialog would be showing yet.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
    }
}
