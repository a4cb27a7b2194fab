/*
 * Builds the first tab's list from the string_array resource. Each title is paired with the same
 * home icon and shown through StoryListAdpter tagged "story". Taps are handled by the adapter's
 * own rows, not by this fragment.
 */
package com.meldavan.mikeposner.Fragments;

import android.content.res.Resources;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.meldavan.mikeposner.Adapter.StoryListAdpter;
import com.meldavan.mikeposner.GetterSetter.SingleRowGetterSetter;
import com.meldavan.sjanaki.R;

import java.util.ArrayList;

public class TabFragment1 extends Fragment {
    /**
     * Kept on the fragment, so the list outlives any single view that onCreateView builds.
     */
    ArrayList<SingleRowGetterSetter> list = new ArrayList<SingleRowGetterSetter>();
    ListView listview;
    String[] str_list;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.tab_fragment1, container, false);

        listview = v.findViewById(R.id.lvStorylist);
        Resources res = getResources();
        String[] title = res.getStringArray(R.array.string_array);
        int image = R.drawable.icon_home;

        // onCreateView runs again whenever the fragment's view is rebuilt. Without this clear, the
        // titles would be appended a second time.
        list.clear();
        for (int i = 0; i < title.length; i++) {
            list.add(new SingleRowGetterSetter(title[i], image));
        }
        // A null divider removes the separator lines between rows.
        listview.setDivider(null);
        str_list = getResources().getStringArray(R.array.string_array);

        listview.setAdapter(new StoryListAdpter(getContext(), "story", list));
        return v;
    }
}
