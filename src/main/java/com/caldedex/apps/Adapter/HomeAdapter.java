/*
 * Fills Home's keyword rows, each inflated from item_home by BasicAdapter.
 */
package com.caldedex.apps.Adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.caldedex.apps.NetWork.respond.HomeData;
import com.caldedex.apps.R;

/**
 * Home's keyword list: a row shows one keyword.
 */
public class HomeAdapter extends BasicAdapter<HomeData.InfoBean> {

    public HomeAdapter(Context context, OnItemClickListener listener) {
        super(context, R.layout.item_home, listener);
    }

    /**
     * The row's view itself is cast to TextView, so item_home's root must be a TextView.
     */
    @Override
    protected void bind(View item, HomeData.InfoBean data) {
        ((TextView) item).setText(data.getString());
    }
}
