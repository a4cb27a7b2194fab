/*
 * The selected tab is shown in brackets, and the other tabs are padded with spaces.
 */
package com.meldavan.mikeposner.Activity;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.ActionBar;
import android.widget.ListView;
import android.widget.TextView;

import com.meldavan.mikeposner.GetterSetter.SingleRowGetterSetter;
import com.meldavan.sjanaki.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The app's start here: launches MainActivity as the launcher does and prints what the screen
 * shows. -Dtab=2 selects the second tab first; -Dtap="title" taps that title's row and prints the
 * lyrics screen that the tap opens. Run with: mvn -B -q test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() {
        MainActivity main = MainActivityTest.launch();
        ActionBar actionBar = main.getSupportActionBar();
        // Only the exact value "2" switches tabs, and any other value or no value leaves the first
        // tab showing.
        if ("2".equals(System.getProperty("tab"))) {
            MainActivityTest.showTab(main, 1);
        }
        System.out.println("== " + actionBar.getTitle() + " ==");
        for (int i = 0; i < actionBar.getTabCount(); i++) {
            ActionBar.Tab tab = actionBar.getTabAt(i);
            System.out.println((tab == actionBar.getSelectedTab() ? "[" + tab.getText() + "]" : " " + tab.getText() + " "));
        }
        // The selected index decides which list id to look up, because each tab's fragment has its
        // own ListView.
        ListView list = main.findViewById(actionBar.getSelectedNavigationIndex() == 0 ? R.id.lvStorylist : R.id.lvFavStoryist);
        // getChildCount covers only the rows laid out on screen, so fewer titles may be printed
        // than the total given on the next line.
        for (int i = 0; i < list.getChildCount(); i++) {
            System.out.println("  " + ((TextView) list.getChildAt(i).findViewById(R.id.tvSingleRaw)).getText());
        }
        System.out.println("  (" + list.getCount() + " songs)");

        String tap = System.getProperty("tap");
        if (tap == null) {
            return;
        }
        for (int i = 0; i < list.getCount(); i++) {
            // Matching is exact and case-sensitive, and it uses the adapter's item at each
            // position.
            if (tap.equals(((SingleRowGetterSetter) list.getItemAtPosition(i)).getTitle())) {
                // The first matching row is clicked. Robolectric records the resulting intent
                // instead of launching the activity, so it is read back and the details activity
                // is built from it by hand.
                list.getAdapter().getView(i, null, list).performClick();
                Intent intent = shadowOf(main).getNextStartedActivity();
                StoryDetailsActivity details = Robolectric.buildActivity(StoryDetailsActivity.class, intent).setup().get();
                // Idling lets the ad load that was posted to the main looper finish, so any dialog
                // it shows exists before it is checked.
                shadowOf(Looper.getMainLooper()).idle();
                System.out.println("== " + details.getSupportActionBar().getTitle() + " ==");
                System.out.println(details.tvLyrics.getText());
                AlertDialog ad = ShadowAlertDialog.getLatestAlertDialog();
                if (ad != null && ad.isShowing()) {
                    System.out.println("-- dialog: " + shadowOf(ad).getTitle() + ": " + shadowOf(ad).getMessage());
                }
                return;
            }
        }
        // This line is reached only when no position's title equals the tap value.
        System.out.println("No row has the title \"" + tap + "\".");
    }
}
