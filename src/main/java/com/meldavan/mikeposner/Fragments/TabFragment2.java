/*
 * Builds the second tab from the same string_array titles and home icon as the first tab, shown
 * through StoryListAdpter tagged "favourite". It also registers an item-click listener on the
 * ListView. That listener opens StoryDetailsActivity with the row's 1-based position, not its
 * title, as the "key_value" extra.
 */
package com.meldavan.mikeposner.Fragments;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.meldavan.mikeposner.Activity.StoryDetailsActivity;
import com.meldavan.mikeposner.Adapter.StoryListAdpter;
import com.meldavan.mikeposner.GetterSetter.SingleRowGetterSetter;
import com.meldavan.sjanaki.R;

import java.util.ArrayList;

public class TabFragment2 extends Fragment {
    ArrayList<SingleRowGetterSetter> list = new ArrayList<SingleRowGetterSetter>();
    ListView listView;
    String[] str_list;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.tab_fragment2, container, false);
        listView = view.findViewById(R.id.lvFavStoryist);
        Resources res = getResources();
        String[] title = res.getStringArray(R.array.string_array);
        int image = R.drawable.icon_home;
        listView.setDivider(null);
        // The list field survives view recreation, so it is emptied before being refilled.
        // Otherwise each rebuild would append another full copy of the titles.
        list.clear();
        for (int i = 0; i < title.length; i++) {
            list.add(new SingleRowGetterSetter(title[i], image));
        }
        str_list = getResources().getStringArray(R.array.string_array);
        listView.setAdapter(new StoryListAdpter(getContext(), "favourite", list));
        // This is registered on the ListView, separately from the per-row click listener that
        // StoryListAdpter sets inside getView.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(getContext(), StoryDetailsActivity.class);
                Bundle bundle = new Bundle();
                // Positions start at zero, so the extra is one higher than the position: the first
                // row sends "1" and the tenth sends "10".
                bundle.putString("key_value", String.valueOf(position+1));
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
        return view;
    }
}
