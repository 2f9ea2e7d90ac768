/*
 * A read-only bottom popup that displays one EvaluateItemBean: the repairman's avatar and
 * nickname, a non-touchable star score, and the written evaluation. The bean is supplied through
 * the constructor and read after the superclass G runs. At that point the views are found, the
 * close handler is attached, and fillData binds each part. Missing or malformed bean fields fall
 * back to empty text, zero stars or a hidden evaluation instead of throwing.
 */
package my.renberia.order.widget.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.component.base.image.ImageLoader;
import com.component.base.util.click.CustomClickListener;
import com.component.base.widget.view.StarView;
import com.lxj.xpopup.core.BottomPopupView;

import my.renberia.order.R;
import my.renberia.order.model.bean.evaluate.EvaluateItemBean;

public class ShowEvaluateDialog extends BottomPopupView implements CustomClickListener.OnClick
{

    /**
     * Set once in the constructor and read by every bind method. It must not be null, since those
     * methods call its getters directly.
     */
    private EvaluateItemBean evaluateItem;
    private AppCompatImageView closeView;
    private StarView starView;
    private AppCompatTextView evaluationTitleView;
    private AppCompatTextView evaluationView;
    private AppCompatImageView avatarView;
    private AppCompatTextView nameView;

    private void bindClickListeners()
    {
        closeView.setOnClickListener(new CustomClickListener(this, false));
    }

    private void fillData()
    {
        // 绑定维修人员信息
        bindRepairman();

        // 绑定分数
        bindScore();

        // 绑定评价内容
        bindEvaluation();
    }

    private void bindViews()
    {
        closeView = (AppCompatImageView) findViewById(R.id.iv_close);
        starView = (StarView) findViewById(R.id.star_view);
        evaluationTitleView = (AppCompatTextView) findViewById(R.id.tv_one);
        evaluationView = (AppCompatTextView) findViewById(R.id.tv_other);
        avatarView = (AppCompatImageView) findViewById(R.id.iv_user);
        nameView = (AppCompatTextView) findViewById(R.id.tv_name);

        // Touch is disabled because this popup only displays a stored score.
        starView.setCanTouch(false);
    }


    private void bindEvaluation()
    {
        // The title and the text are hidden together when the evaluation is null or empty, so no
        // heading appears over blank content.
        if (!TextUtils.isEmpty(evaluateItem.getEvaluation()))
        {
            evaluationTitleView.setVisibility(View.VISIBLE);
            evaluationView.setVisibility(View.VISIBLE);
            evaluationView.setText(evaluateItem.getEvaluation());
        } else
        {
            evaluationTitleView.setVisibility(View.GONE);
            evaluationView.setVisibility(View.GONE);
        }
    }

    private void bindScore()
    {
        try
        {
            // The score arrives as a string; for example, " 4.5 " trims to 4.5 and sets four and a
            // half stars.
            float score = Float.parseFloat(evaluateItem.getScore().trim());
            starView.setStarMark(score);
        } catch (Exception e)
        {
            starView.setStarMark((float) 0);
        }
    }

    private void bindRepairman()
    {
        // Passes an empty path when the repairman or the avatar is missing, with the
        // middle_user_default drawable given to ImageLoader as the fallback argument.
        ImageLoader.loadCircleImage(getContext(), evaluateItem.getRepairman() != null && !TextUtils.isEmpty(evaluateItem.getRepairman().getAvatar()) ? evaluateItem.getRepairman().getAvatar() : "", avatarView, R.drawable.middle_user_default);

        // A null repairman or an empty nickname sets an empty name instead of throwing.
        nameView.setText(evaluateItem.getRepairman() != null && !TextUtils.isEmpty(evaluateItem.getRepairman().getNickname()) ? evaluateItem.getRepairman().getNickname() : "");
    }

    @Override
    protected void G()
    {
        super.G();
        // Order matters here: the views are found before the listeners and data code touch them.
        bindViews();
        bindClickListeners();
        fillData();
    }

    @Override
    protected int getImplLayoutId()
    {
        return R.layout.order_dialog_show_evaluate;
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

    public ShowEvaluateDialog(Context context, EvaluateItemBean evaluateItem)
    {
        super(context);
        this.evaluateItem = evaluateItem;
    }
}
