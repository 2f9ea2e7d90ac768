/*
 * Base RecyclerView holder that caches the item view's context and, on each bind, stores the item
 * and position before calling the subclass's bindData.
 */
package com.component.base.base;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseHolderRV<T> extends RecyclerView.ViewHolder {
    protected Context context;
    protected OnItemClickListener itemClickListener;
    protected T data;
    protected int position;

    public BaseHolderRV(View itemView) {
        super(itemView);
        initContext(itemView);
    }

    private void initContext(View itemView) {
        context = itemView.getContext();
    }


    /**
     * Called once per holder by the adapter after the listeners are set, before any bind.
     */
    protected void initViews() {

    }

    public void bind(T data, int position, int viewType) {
        this.data = data;
        // position is the adapter position at bind time and is not updated if items move later.
        this.position = position;
        bindData();
    }

    protected abstract void bindData();


    /*******************************************点击回调********************************************************/

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setOnLongClickListener(View.OnLongClickListener longClickListener) {

    }


}
