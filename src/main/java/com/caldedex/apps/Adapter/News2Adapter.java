package com.caldedex.apps.Adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.caldedex.apps.NetWork.request.ShangHaiHjData;
import com.caldedex.apps.R;

import java.util.ArrayList;

/**
 * Gold quotes: a row shows the product's name, price and change. It shows the very list it was
 * given, so the caller changes that list and calls notifyDataSetChanged.
 */
public class News2Adapter extends BasicAdapter<ShangHaiHjData.ResultBean> {

    public News2Adapter(Context context, ArrayList<ShangHaiHjData.ResultBean> datas, OnItemClickListener listener) {
        super(context, R.layout.item_news2, listener);
        this.datas = datas;
    }

    @Override
    protected void bind(View item, ShangHaiHjData.ResultBean data) {
        ((TextView) item.findViewById(R.id.tv_name)).setText(data.getTypename());
        ((TextView) item.findViewById(R.id.tv_price)).setText(data.getPrice());
        ((TextView) item.findViewById(R.id.tv_change)).setText(data.getChangepercent());
    }
}
