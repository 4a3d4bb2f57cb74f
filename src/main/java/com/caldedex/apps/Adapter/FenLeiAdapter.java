/*
 * Fills the category cells: BasicAdapter inflates item_fen_lei and hands each cell's view and map
 * to bind.
 */
package com.caldedex.apps.Adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.caldedex.apps.R;

import java.util.HashMap;

/**
 * Categories: a cell shows the map's "img" picture and its "name".
 */
public class FenLeiAdapter extends BasicAdapter<HashMap<String, String>> {

    public FenLeiAdapter(Context context, OnItemClickListener listener) {
        super(context, R.layout.item_fen_lei, listener);
    }

    @Override
    protected void bind(View item, HashMap<String, String> data) {
        // The picture address is read under the "img" key and the label under "name", so every map
        // put in the list needs both keys.
        Glide.with(context).load(data.get("img")).into((ImageView) item.findViewById(R.id.iv_img));
        ((TextView) item.findViewById(R.id.tv_name)).setText(data.get("name"));
    }
}
