/*
 * Sets up the action bar as a tab bar with two tabs, with this activity as the listener for both.
 * Each time a tab is selected, a new fragment replaces whatever sits in the window's content
 * frame. There is no layout of its own, because the fragments fill android.R.id.content directly.
 */
package com.meldavan.mikeposner.Activity;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;

import com.meldavan.mikeposner.Fragments.TabFragment1;
import com.meldavan.mikeposner.Fragments.TabFragment2;
import com.meldavan.sjanaki.R;

/**
 * The launcher: two action bar tabs, the song list (TabFragment1) and the favourites
 * (TabFragment2). A tab shows a new fragment each time it is selected.
 */
public class MainActivity extends AppCompatActivity implements ActionBar.TabListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_TABS);
        // Adding the first tab to an empty tab bar also selects it, so onTabSelected puts the song
        // list on screen during onCreate.
        actionBar.addTab(actionBar.newTab().setText(R.string.tab_songs).setTabListener(this));
        actionBar.addTab(actionBar.newTab().setText(R.string.tab_favourite).setTabListener(this));
    }

    @Override
    public void onTabSelected(ActionBar.Tab tab, FragmentTransaction ft) {
        // Position 0 gets the song list, and any other position gets the favourites.
        if (tab.getPosition() == 0) {
            ft.replace(android.R.id.content, new TabFragment1());
        } else {
            ft.replace(android.R.id.content, new TabFragment2());
        }
    }

    /**
     * Nothing is removed here because the replace call for the newly selected tab already swaps
     * out the old fragment.
     */
    @Override
    public void onTabUnselected(ActionBar.Tab tab, FragmentTransaction ft) {
    }

    /**
     * Reselecting keeps the fragment that is already shown instead of building a new one.
     */
    @Override
    public void onTabReselected(ActionBar.Tab tab, FragmentTransaction ft) {
    }
}
