/*
 * Shows a bottom popup that lists caller-supplied options in a RecyclerView and reports the choice
 * through ClickListener. Setup happens in G, which finds the views, attaches a divider decoration
 * and an adapter whose item-click listener is the dialog itself, wires the cancel button, and then
 * loads the list. A row tap travels from SelectHolder to onItemClick, which closes the dialog and
 * then passes the tapped ItemBean to onItemSelected; the cancel button closes it and then calls
 * cancel. The static factories build preset lists whose type codes tell the caller which option
 * was chosen.
 */
package com.component.base.widget.dialog;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.component.base.R;
import com.component.base.base.BaseAdapterRV;
import com.component.base.base.BaseHolderRV;
import com.component.base.base.OnItemClickListener;
import com.component.base.util.AppConstManager;
import com.component.base.util.DensityUtil;
import com.component.base.util.recyclerview.RvHelper;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.ArrayList;
import java.util.List;

/**
 * 显示底部弹框
 * 通过传入的List<ItemBean>显示选项,点击后通过监听器回调
 */
public class ShowBottomDialog extends BottomPopupView implements View.OnClickListener, OnItemClickListener {

    //取消按钮
    private AppCompatTextView cancelView;
    //内容 recyclerView
    private RecyclerView recyclerView;

    /**
     * The caller's list is stored as passed, without a copy, and is only read when refreshData
     * runs.
     */
    private List<ItemBean> itemList;

    //监听成员:接口
    private ClickListener clickListener;

    //定义一个适配器
    private BaseAdapterRV<ItemBean> adapter;

    /**
     * Only stores the arguments, since the views do not exist until G runs. clickListener may be
     * null, in which case taps only close the dialog.
     */
    public ShowBottomDialog(Context context, List<ItemBean> itemList, ClickListener clickListener) {
        super(context);
        this.itemList = itemList;
        this.clickListener = clickListener;
    }

    //默认数据:拍照或相册
    public static List<ShowBottomDialog.ItemBean> getDefaultData() {
        // Type 1 marks the take-photo entry and 0 the choose-from-album entry; both labels are
        // resolved through the context held by AppConstManager.
        List<ShowBottomDialog.ItemBean> list = new ArrayList<>();
        list.add(new ShowBottomDialog.ItemBean(
                1,
                AppConstManager.getInstance().getContext().getResources().getString(R.string.base_task_photo))
        );
        list.add(new ShowBottomDialog.ItemBean(
                0,
                AppConstManager.getInstance().getContext().getResources().getString(R.string.base_select_photo))
        );
        return list;
    }

    /**
     * Type 0 is Chinese and 1 is English, each labelled from string resources.
     */
    public static List<ItemBean> getLanguageData() {
        List<ItemBean> list = new ArrayList<>();
        list.add(new ItemBean(
                0,
                AppConstManager.getInstance().getContext().getResources().getString(R.string.base_chinese))
        );
        list.add(new ItemBean(
                1,
                AppConstManager.getInstance().getContext().getResources().getString(R.string.base_english))
        );
        return list;
    }

    /**
     * These labels are literal strings rather than resources; type 0 is picture and 2 is video.
     */
    public static List<ItemBean> getPicOrVideoData() {
        List<ItemBean> list = new ArrayList<>();
        list.add(new ItemBean(
                0,
                "图片")
        );
        list.add(new ItemBean(
                2,
                "视频")
        );
        return list;
    }

    /**
     * Type 3 records a video and 2 selects one, the same code the video entry above uses.
     */
    public static List<ShowBottomDialog.ItemBean> getSelectVideoData() {
        List<ShowBottomDialog.ItemBean> list = new ArrayList<>();
        list.add(new ShowBottomDialog.ItemBean(
                3,
                "录制视频")
        );
        list.add(new ShowBottomDialog.ItemBean(
                2,
                "选择视频")
        );
        return list;
    }

    //设置监听器
    private void bindListeners() {
        cancelView.setOnClickListener(this);
    }

    //刷新数据
    private void refreshData() {
        // Replaces all rows at once; adapter is only created in setupRecyclerView, so calling this
        // before G ran would throw NullPointerException.
        adapter.setData(itemList);
        adapter.notifyDataSetChanged();
    }

    private void findViews() {
        // Both ids must exist in the layout from getImplLayoutId, otherwise the fields stay null
        // and the setup steps in G fail.
        cancelView = (AppCompatTextView) findViewById(R.id.btn_cancel);
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
    }

    private void setupRecyclerView() {
        // The decoration adds 1dp gaps between rows and paints a divider line into each gap.
        recyclerView.addItemDecoration(new ShowBottomDialog.Decoration());
        // adapter 带监听器(this)
        adapter = new ShowBottomDialog.SelectAdapter(this);
        RvHelper.initRecyclerView(recyclerView, adapter, 1);
    }

    @Override
    protected void G() {
        // Runs after the popup layout is inflated. The order matters: setupRecyclerView and
        // bindListeners use the views found here, and refreshData needs the adapter that
        // setupRecyclerView creates.
        super.G();
        findViews();
        // 显示内容 recyclerView
        setupRecyclerView();
        //设置控件监听器-回调
        bindListeners();
        //刷新底部数据显示
        refreshData();
    }

    @Override
    public void onItemClick(int type, int position, Object... params) {
        // The listener is called from the Runnable only after dismissal finishes. params[0] is the
        // ItemBean because SelectHolder passes its bound data as the sole extra argument; type and
        // position are not used.
        dismissWith(new Runnable() {
            @Override
            public void run() {
                // 点击回调监听器 -返回ItemBean
                if (clickListener != null) {
                    clickListener.onItemSelected((ItemBean) params[0]);
                }
            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.base_dialog_select_bottom;
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        // Only the cancel button is registered with this listener, so any other id has no effect.
        if (i == R.id.btn_cancel) {
            dismissWith(new Runnable() {
                @Override
                public void run() {
                    if (clickListener != null) {
                        clickListener.cancel();
                    }
                }
            });
        }
    }

    /**
     * A plain value holder: type is the code the caller acts on and name is the row text. The
     * no-argument constructor leaves name null and type 0.
     */
    public static class ItemBean {
        private int type;
        private String name;

        public ItemBean() {
        }

        public ItemBean(int type, String name) {
            this.type = type;
            this.name = name;
        }

        public int getType() {
            return type;
        }

        public String getName() {
            return name;
        }
    }

    /**
     * Declared as an inner class so it can build the inner SelectHolder; every row uses the same
     * layout whatever the viewType.
     */
    public class SelectAdapter extends BaseAdapterRV<ItemBean> {
        public SelectAdapter(OnItemClickListener itemClickListener) {
            super(itemClickListener);
        }

        @Override
        protected BaseHolderRV createHolder(View itemView, int viewType) {
            return new ShowBottomDialog.SelectHolder(itemView);
        }

        @Override
        protected int getLayoutId(int viewType) {
            return R.layout.base_dialog_holder_select;
        }
    }

    /**
     * Binds one ItemBean to a row and turns a tap on the whole row into an item click.
     */
    public class SelectHolder extends BaseHolderRV<ItemBean> implements View.OnClickListener {

        private AppCompatTextView nameView;
        private AppCompatTextView smallNameView;

        public SelectHolder(View itemView) {
            super(itemView);
            nameView = (AppCompatTextView) itemView.findViewById(R.id.tv_name);
            smallNameView = (AppCompatTextView) itemView.findViewById(R.id.tv_small_name);
            itemView.setOnClickListener(this);
        }

        @Override
        protected void bindData() {
            // Only the main label is filled in; the secondary text view is always hidden.
            nameView.setText(data.getName());
            smallNameView.setVisibility(View.GONE);
        }

        @Override
        public void onClick(View v) {
            if (itemClickListener != null) {
                // Reports type 0 with the bound ItemBean as the only extra argument.
                // itemClickListener, position and data are inherited from BaseHolderRV.
                itemClickListener.onItemClick(0, position, data);
            }
        }
    }

    /**
     * Separates rows with 1dp of space and fills that space with a light grey line.
     */
    public static class Decoration extends RecyclerView.ItemDecoration {

        private Drawable divider;

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
            int childPosition = parent.getChildLayoutPosition(view);
            // Every row except the first gets 1dp of top space for the line; for example, rows 0,
            // 1 and 2 get 0, 1dp and 1dp.
            if (childPosition > 0) {
                outRect.top = DensityUtil.dp2px(view.getContext(),
                        1);
            }
        }

        @Override
        public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
            super.onDraw(c, parent, state);
            // The drawable is created on the first draw and reused on later draws.
            if (null == divider) {
                divider = new ColorDrawable(parent.getResources().getColor(R.color.base_color_e5e5e5));
            }
            int headerHeight = DensityUtil.dp2px(parent.getContext(),
                    1);
            // For each visible child, a strip headerHeight tall that ends at the child's top edge,
            // less its top margin, is painted across the full parent width, filling the gap set in
            // getItemOffsets.
            if (parent.getChildCount() > 0) {
                for (int i = 0; i < parent.getChildCount(); i++) {
                    View child = parent.getChildAt(i);
                    RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
                    int top = child.getTop() - params.topMargin;
                    int right = parent.getWidth();
                    int left = 0;
                    divider.setBounds(left, top - headerHeight, right, top);
                    divider.draw(c);
                }
            }
        }
    }


    //定义接口,点击后执行回调,另一个类可以实现这个接口并使用函数
    public interface ClickListener {
        //点击 指定item 回调函数
        public void onItemSelected(ItemBean item);

        // 点击 取消 回调函数
        public void cancel();
    }

}
