/*
 * Routed screen that lists pictures to pick from; its only code hands the picture-select layout id
 * to the base activity through getLayoutId.
 */
package my.renberia.middle.module.activity.pic;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.component.base.base.BaseActivity;

import my.renberia.middle.R;

/**
 * 图片选择列表
 */
@Route(path = "/common/activity/pic_select", extras = 1)
public final class PicSelectActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.middle_activity_pic_select;
    }
}
