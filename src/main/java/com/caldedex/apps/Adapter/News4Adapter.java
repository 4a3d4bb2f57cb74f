package com.caldedex.apps.Adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.caldedex.apps.R;

import java.util.ArrayList;

/**
 * The chat's list: a row shows one sent message.
 */
public class News4Adapter extends BasicAdapter<String> {

    public News4Adapter(Context context, OnItemClickListener listener) {
        super(context, R.layout.item_news4, listener);
    }

    /**
     * Takes the list without redrawing: the caller calls notifyDataSetChanged.
     */
    public void SetData(ArrayList<String> datas) {
        this.datas = datas;
    }

    @Override
    protected void bind(View item, String data) {
        ((TextView) item).setText(data);
    }
}
