/*
 * A read-only bottom popup that lists one RepairPlanBean: creation time, service type, repair
 * mode, parts and price. The bean arrives through the constructor. After the superclass G runs,
 * the views are found, the close handler is attached, and fillData calls one bind method per row.
 * Each row's value view, and its title where it has one, is hidden when the matching string is
 * null or empty, so only filled rows appear. The popup height is capped through getMaxHeight.
 */
package my.renberia.order.widget.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.component.base.util.click.CustomClickListener;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;

import my.renberia.order.R;
import my.renberia.order.model.bean.plan.RepairPlanBean;

public class ShowRepairPlanDialog extends BottomPopupView implements CustomClickListener.OnClick
{

    /**
     * Set in the constructor and read by all five bind methods; a null bean would make each getter
     * call throw.
     */
    private RepairPlanBean repairPlan;
    private AppCompatImageView closeView;
    private AppCompatTextView timeView;
    private AppCompatTextView serviceTypeTitleView;
    private AppCompatTextView serviceTypeView;
    private AppCompatTextView repairModeTitleView;
    private AppCompatTextView repairModeView;
    private AppCompatTextView partTitleView;
    private AppCompatTextView partView;
    private AppCompatTextView repairMoneyTitleView;
    private AppCompatTextView repairMoneyView;

    private void bindClickListeners()
    {
        closeView.setOnClickListener(new CustomClickListener(this, false));
    }

    private void fillData()
    {
        // 绑定时间
        bindTime();

        // 绑定服务类型
        bindServiceType();

        // 绑定维修方式
        bindRepairMode();

        // 绑定部件
        bindParts();

        // 绑定维修价格
        bindRepairMoney();
    }


    /**
     * Most rows have a title view and a value view, found here so the bind methods can toggle them
     * as a pair. The time row has only a value view.
     */
    private void bindViews()
    {
        closeView = (AppCompatImageView) findViewById(R.id.iv_close);
        timeView = (AppCompatTextView) findViewById(R.id.tv_time);
        serviceTypeTitleView = (AppCompatTextView) findViewById(R.id.tv_service_type_title);
        serviceTypeView = (AppCompatTextView) findViewById(R.id.tv_service_type);
        repairModeTitleView = (AppCompatTextView) findViewById(R.id.tv_repair_mode_title);
        repairModeView = (AppCompatTextView) findViewById(R.id.tv_repair_mode);
        partTitleView = (AppCompatTextView) findViewById(R.id.tv_part_title);
        partView = (AppCompatTextView) findViewById(R.id.tv_part);
        repairMoneyTitleView=(AppCompatTextView) findViewById(R.id.tv_repair_money_title);
        repairMoneyView = (AppCompatTextView) findViewById(R.id.tv_repair_money);
    }

    private void bindParts()
    {
        // The parts row shows getSymptomString, and its value and title are shown together or
        // hidden together.
        partView.setText(TextUtils.isEmpty(repairPlan.getSymptomString()) ? "" : repairPlan.getSymptomString());
        partView.setVisibility(TextUtils.isEmpty(repairPlan.getSymptomString()) ? View.GONE : View.VISIBLE);
        partTitleView.setVisibility(!TextUtils.isEmpty(repairPlan.getSymptomString()) ? View.VISIBLE : View.GONE);
    }

    private void bindRepairMode()
    {
        // Repair mode comes from getActionString, with the same show-or-hide pairing as the other
        // rows.
        repairModeView.setText(TextUtils.isEmpty(repairPlan.getActionString()) ? "" : repairPlan.getActionString());
        repairModeView.setVisibility(TextUtils.isEmpty(repairPlan.getActionString()) ? View.GONE : View.VISIBLE);
        repairModeTitleView.setVisibility(!TextUtils.isEmpty(repairPlan.getActionString()) ?View.VISIBLE : View.GONE);
    }

    private void bindRepairMoney()
    {
        // The price is shown as the raw selling price string, with no formatting or currency added
        // here.
        repairMoneyView.setText(TextUtils.isEmpty(repairPlan.getSelling_price()) ? "" : repairPlan.getSelling_price());
        repairMoneyView.setVisibility(TextUtils.isEmpty(repairPlan.getSelling_price()) ? View.GONE : View.VISIBLE);
        repairMoneyTitleView.setVisibility(!TextUtils.isEmpty(repairPlan.getSelling_price()) ? View.VISIBLE:View.GONE);
    }

    private void bindServiceType()
    {
        // The service type text is the getIs_warranty string, displayed as it is.
        serviceTypeView.setText(TextUtils.isEmpty(repairPlan.getIs_warranty()) ? "" : repairPlan.getIs_warranty());
        serviceTypeView.setVisibility(TextUtils.isEmpty(repairPlan.getIs_warranty()) ? View.GONE : View.VISIBLE);
        serviceTypeTitleView.setVisibility(!TextUtils.isEmpty(repairPlan.getIs_warranty()) ? View.VISIBLE:View.GONE);
    }

    private void bindTime()
    {
        // The time row has no title view, so only the value itself is hidden when the string is
        // empty.
        timeView.setText(TextUtils.isEmpty(repairPlan.getWarranty_plan_created_at()) ? "" : repairPlan.getWarranty_plan_created_at());
        timeView.setVisibility(TextUtils.isEmpty(repairPlan.getWarranty_plan_created_at()) ? View.GONE : View.VISIBLE);
    }

    @Override
    protected void G()
    {
        // The superclass G runs first. The views must then be found before listeners and data are
        // bound, because both use the fields set in bindViews.
        super.G();
        bindViews();
        bindClickListeners();
        fillData();
    }

    @Override
    protected int getMaxHeight()
    {
        // The max height is 0.7 times the value XPopupUtils.q returns for this context, truncated
        // to int; for example, 2000 gives 1400.
        return (int) (XPopupUtils.q(getContext()) * 0.7f);
    }

    @Override
    protected int getImplLayoutId()
    {
        return R.layout.order_dialog_repair_plan;
    }

    @Override
    public void onSingleClick(View v)
    {
        int id = v.getId();
        if (id == R.id.iv_close)
        {
            t();
        }
    }

    @Override
    public void onFastClick(View v)
    {

    }

    public ShowRepairPlanDialog(Context context, RepairPlanBean repairPlan)
    {
        super(context);
        this.repairPlan = repairPlan;
    }
}
