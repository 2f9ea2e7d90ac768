/*
 * Base RecyclerView adapter that holds a list of items, inflates each row from
 * getLayoutId(viewType) and wraps it in a holder from createHolder, which receives the click
 * listeners and builds its views once. Binding hands the holder the item, its position and
 * getViewType(position). Because RecyclerView's getItemViewType is not overridden, creation always
 * sees type 0.
 */
package com.component.base.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseAdapterRV<T> extends RecyclerView.Adapter {
    protected OnItemClickListener itemClickListener; //条目点击事件
    protected View.OnLongClickListener longClickListener; // 条目长按事件
    protected List<T> items = new ArrayList<T>();

    public BaseAdapterRV() {
    }

    public BaseAdapterRV(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    protected abstract int getLayoutId(int viewType);

    protected abstract BaseHolderRV createHolder(View itemView, int viewType);

    /**
     * 条目类型
     *
     * @return 0
     */
    protected int getViewType(int position) {
        return 0;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BaseHolderRV holderRV = (BaseHolderRV) holder;
        holderRV.bind(getItem(position), position, getViewType(position));
        // Reapplied on every bind, so a listener set after holders were created reaches them as
        // they rebind.
        holderRV.setOnItemClickListener(itemClickListener);
    }

    protected Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(getLayoutId(viewType), parent, false);
        BaseHolderRV holderRV = createHolder(itemView, viewType);
        // 设置点击监听
        holderRV.setOnItemClickListener(itemClickListener);
        // 设置长按监听
        holderRV.setOnLongClickListener(longClickListener);
        // 初始化控件
        holderRV.initViews();
        return holderRV;
    }

    /**
     * 设置条目点击监听
     *
     * @param itemClickListener 点击事件的监听
     */
    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setData(List<? extends T> data) {
        // Copies into a fresh list, so later changes to the caller's list do not show up here;
        // null leaves the adapter empty. None of the data methods notify the RecyclerView, so
        // callers must do so.
        items = null;
        items = new ArrayList<T>();
        if (data != null) {
            items.addAll(data);
        }
    }

    public void addData(List<? extends T> data) {
        items.addAll(data);
    }

    /**
     * 获取当前的数据源
     *
     * @return 当前的数据源
     */
    public List<T> getData() {
        return items;
    }


    /**
     * 删除
     *
     * @param position 删除的position
     */
    public void removeItem(int position) {
        // Negative positions are ignored; a position at or past the size throws from ArrayList.
        if (position >= 0) {
            items.remove(position);
        }
    }
}
