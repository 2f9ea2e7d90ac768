/*
 * Recycler adapter for a grid of local media items; each cell uses the picture layout and a
 * PicHolder that loads the image and reports taps to the listener given here.
 */
package my.renberia.middle.module.adapter.pic;

import android.view.View;

import com.component.base.base.BaseAdapterRV;
import com.component.base.base.BaseHolderRV;
import com.component.base.base.OnItemClickListener;
import com.luck.picture.lib.entity.LocalMedia;

import my.renberia.middle.R;
import my.renberia.middle.module.holder.pic.PicHolder;

public class PicAdapter extends BaseAdapterRV<LocalMedia> {

    /**
     * This listener gets each cell's single taps, sent by PicHolder with code 11 together with the
     * image view and the item.
     */
    public PicAdapter(OnItemClickListener listener) {
        super(listener);
    }

    @Override
    protected int getLayoutId(int viewType) {
        return R.layout.middle_holder_pic;
    }

    @Override
    protected BaseHolderRV createHolder(View view, int viewType) {
        return new PicHolder(view);
    }
}
