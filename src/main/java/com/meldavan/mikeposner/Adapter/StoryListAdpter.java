/*
 * Turns a list of SingleRowGetterSetter items into list rows. Each row shows an item's title.
 * Tapping a row opens StoryDetailsActivity with that title passed as the "key_value" extra. The
 * adapter holds the caller's list by reference, so the count and the rows follow whatever that
 * list contains when the ListView draws.
 */
package com.meldavan.mikeposner.Adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.meldavan.mikeposner.Activity.StoryDetailsActivity;
import com.meldavan.mikeposner.GetterSetter.SingleRowGetterSetter;
import com.meldavan.sjanaki.R;

import java.util.ArrayList;

public class StoryListAdpter extends BaseAdapter {
    Context context;

    /**
     * This is the caller's list itself. getCount, getItem and getView all index it, so it must be
     * non-null before the adapter is attached to a ListView.
     */
    ArrayList<SingleRowGetterSetter> list = null;
    String data_name;

    public StoryListAdpter(Context c, String data_name, ArrayList<SingleRowGetterSetter> list) {
        this.context = c;
        this.list = list;
        this.data_name = data_name;
    }


    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row position doubles as the item id, so an id only identifies an item while the list
        // order stays the same.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The row is inflated with parent so it gets the right layout params, but attachToRoot is
        // false because the ListView attaches rows itself.
        View row = LayoutInflater.from(context).inflate(R.layout.single_raw, parent, false);
        TextView title = row.findViewById(R.id.tvSingleRaw);
        ImageView ivSingleRaw = row.findViewById(R.id.ivSingleRaw);
        // Declared final so the click listener below can capture this row's item.
        final SingleRowGetterSetter song = list.get(position);
        title.setText(song.getTitle());

        ivSingleRaw.setVisibility(View.GONE);
        ivSingleRaw.setImageResource(R.drawable.icon_home);
        // Each row gets its own listener. The listener passes the row's title under "key_value",
        // so the details screen receives a title string rather than a position.
        row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, StoryDetailsActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("key_value", String.valueOf(song.getTitle()));
                intent.putExtras(bundle);
                context.startActivity(intent);
            }
        });
        return row;
    }
}
