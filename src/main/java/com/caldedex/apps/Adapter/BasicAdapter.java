package com.caldedex.apps.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * Base of the lists' adapters: a row is inflated from the adapter's item layout and filled by bind,
 * and a tap on it tells the listener the row's position.
 */
public abstract class BasicAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    protected Context context;
    protected ArrayList<T> datas = new ArrayList<>();
    private int layout;
    private OnItemClickListener listener;

    public BasicAdapter(Context context, int layout, OnItemClickListener listener) {
        this.context = context;
        this.layout = layout;
        this.listener = listener;
    }

    /**
     * Shows that very list.
     */
    public void setDatas(ArrayList<T> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    protected abstract void bind(View item, T data);

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(layout, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        bind(holder.itemView, datas.get(position));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(position, v);
            }
        });
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    public interface OnItemClickListener {
        void onClick(int position, View view);
    }
}
