/*
 * Adapter for the selected-pictures list that adds one extra add cell after the pictures until the
 * limit is reached. View type 1 marks that add cell and picks its own layout and holder; type 0 is
 * a picture cell whose holder receives the preview flag. In preview mode the add cell is dropped
 * and only pictures appear. Holders already built keep the preview flag they were made with.
 */
package my.renberia.middle.module.adapter.pic;

import android.view.View;

import com.component.base.base.BaseAdapterRV;
import com.component.base.base.BaseHolderRV;
import com.component.base.base.OnItemClickListener;
import com.luck.picture.lib.entity.LocalMedia;

import my.renberia.middle.R;
import my.renberia.middle.module.holder.pic.AddHolder;
import my.renberia.middle.module.holder.pic.PicItemHolder;

/**
 * 已选图片列表
 */
public class SelectPicAdapter extends BaseAdapterRV<LocalMedia> {

    /**
     * Default cap of 9; the add cell is hidden only when the list holds exactly this many items.
     */
    private int maxSelect = 9;
    private boolean previewMode = false;

    public SelectPicAdapter(OnItemClickListener listener) {
        super(listener);
    }

    @Override
    protected int getLayoutId(int viewType) {
        if (1 == viewType) {
            return R.layout.middle_holder_add_pic;
        }
        return R.layout.middle_holder_pic_item;
    }

    @Override
    protected BaseHolderRV createHolder(View view, int viewType) {
        if (1 == viewType) {
            return new AddHolder(view);
        }
        return new PicItemHolder(view, previewMode);
    }

    @Override
    protected Object getItem(int position) {
        // Positions past the data belong to the add cell, which is given an empty string instead
        // of an item.
        if (position >= items.size()) {
            return "";
        }
        return items.get(position);
    }

    @Override
    public int getItemCount() {
        if (previewMode) {
            return items.size();
        }
        // Example with max 9: 3 items give 4 cells, 9 items give 9; a list longer than the max
        // still gets one extra cell.
        return items.size() == maxSelect ? maxSelect : items.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (previewMode) {
            return 0;
        }
        // The add cell sits at position items.size(), just after the last picture.
        if (items.size() != maxSelect && position == items.size()) {
            return 1;
        }
        return 0;
    }

    public void setMaxSelect(int maxSelect) {
        this.maxSelect = maxSelect;
    }

    public void setPreviewMode(boolean previewMode) {
        this.previewMode = previewMode;
    }
}
