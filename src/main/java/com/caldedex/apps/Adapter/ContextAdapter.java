/*
 * Fills the rows of the keyword search's goods list: BasicAdapter inflates item_context and hands
 * each row's view and item to bind.
 */
package com.caldedex.apps.Adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.caldedex.apps.NetWork.request.ContextData;
import com.caldedex.apps.R;

/**
 * Goods found for a keyword: a cell shows the first picture, the title and the cost.
 */
public class ContextAdapter extends BasicAdapter<ContextData.InfoBean> {

    public ContextAdapter(Context context, OnItemClickListener listener) {
        super(context, R.layout.item_context, listener);
    }

    @Override
    protected void bind(View item, ContextData.InfoBean data) {
        // Only the first picture is loaded, so each item needs at least one; the cost is a double
        // joined to the sign, so 8800 shows as ￥8800.0.
        Glide.with(context).load(data.getPics().get(0)).into((ImageView) item.findViewById(R.id.iv_pic));
        ((TextView) item.findViewById(R.id.tv_title)).setText(data.getTitle());
        ((TextView) item.findViewById(R.id.tv_cost)).setText("￥" + data.getCost());
    }
}
