package com.caldedex.apps.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.caldedex.apps.R;

import java.util.ArrayList;

/**
 * A snapping picker's rows: one blank row before the list and one after, so that the first and
 * last entries can snap to the centre. Adapter position p shows list entry p - 1.
 */
public class SelectAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private ArrayList<String> datas;

    public SelectAdapter(Context context, ArrayList<String> datas) {
        this.context = context;
        this.datas = datas;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_select, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(position == 0 || position > datas.size() ? "" : datas.get(position - 1));
    }

    @Override
    public int getItemCount() {
        return datas.size() + 2;
    }
}
