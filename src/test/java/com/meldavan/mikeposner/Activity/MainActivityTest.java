/*
 * These Robolectric tests drive MainActivity through its tabs and check the list each tab shows
 * and the intent a click starts. The static helpers are shared with Start. launch brings the
 * activity to resumed, showTab switches tabs and flushes the main looper, and recreateView
 * rebuilds the shown fragment's view. assertListsEveryTitleOnce compares a list with the title
 * string array.
 */
package com.meldavan.mikeposner.Activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.app.ActionBar;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.meldavan.sjanaki.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * setup runs create, start and resume, so the first tab's fragment is already attached when
     * this returns.
     */
    static MainActivity launch() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    static void showTab(MainActivity main, int position) {
        ActionBar actionBar = main.getSupportActionBar();
        actionBar.selectTab(actionBar.getTabAt(position));
        // Tab selection commits its fragment transaction asynchronously, and idling the main
        // looper runs it before the caller looks up views.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Detaching and then reattaching the same fragment destroys and rebuilds its view, and
     * commitNow makes each step run immediately. A list built by adding to storage kept across
     * view rebuilds would then show every title twice.
     */
    static void recreateView(MainActivity main) {
        Fragment shown = main.getSupportFragmentManager().findFragmentById(android.R.id.content);
        main.getSupportFragmentManager().beginTransaction().detach(shown).commitNow();
        main.getSupportFragmentManager().beginTransaction().attach(shown).commitNow();
    }

    static void assertListsEveryTitleOnce(ListView list) {
        String[] titles = list.getResources().getStringArray(R.array.string_array);
        ListAdapter adapter = list.getAdapter();
        // The count check catches duplicated rows. The loop then checks that row i shows title i
        // and hides its icon, so the array's order is also enforced.
        assertEquals(titles.length, adapter.getCount());
        for (int i = 0; i < titles.length; i++) {
            View row = adapter.getView(i, null, list);
            assertEquals(titles[i], ((TextView) row.findViewById(R.id.tvSingleRaw)).getText().toString());
            assertEquals(View.GONE, row.findViewById(R.id.ivSingleRaw).getVisibility());
        }
    }

    @Test
    public void firstTabListsTheSongsAndARowOpensItsLyrics() {
        MainActivity main = launch();
        ListView list = main.findViewById(R.id.lvStorylist);
        assertListsEveryTitleOnce(list);

        // On the first tab, clicking row 1 is expected to send the title itself, "2 Cooler Than
        // Me", under key_value.
        list.getAdapter().getView(1, null, list).performClick();
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(StoryDetailsActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("2 Cooler Than Me", started.getStringExtra("key_value"));
    }

    @Test
    public void secondTabItemClickSendsThePositionAndTabsDoNotRepeatTitles() {
        MainActivity main = launch();
        recreateView(main);
        assertListsEveryTitleOnce(main.findViewById(R.id.lvStorylist));
        showTab(main, 1);
        recreateView(main);
        ListView list = main.findViewById(R.id.lvFavStoryist);
        assertListsEveryTitleOnce(list);

        // On the second tab, a click on position 0 is expected to send "1", the one-based position
        // as a string, rather than the title.
        list.performItemClick(null, 0, 0);
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(StoryDetailsActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("1", started.getStringExtra("key_value"));

        // Going back to the first tab builds a new fragment, which must again list each title
        // once.
        showTab(main, 0);
        assertListsEveryTitleOnce(main.findViewById(R.id.lvStorylist));
    }
}
