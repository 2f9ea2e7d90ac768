/*
 * A bottom popup that collects a star rating and a free-text suggestion, and passes both to an
 * OnClick listener when the confirm view is tapped. After the superclass G runs, the views are
 * looked up and configured, then the click handlers are attached. Close and confirm clicks go
 * through CustomClickListener to onSingleClick. Confirm dismisses the popup, then submit reads the
 * stars and text and calls the listener.
 */
package my.renberia.order.widget.dialog;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.component.base.util.click.CustomClickListener;
import com.component.base.widget.view.StarView;
import com.lxj.xpopup.core.BottomPopupView;

import my.renberia.order.R;

public class RepairEvaluateDialog extends BottomPopupView implements CustomClickListener.OnClick {
    /**
     * This listener is optional; when it is null, confirming still dismisses the popup but nothing
     * is reported.
     */
    private OnClick listener;
    private AppCompatImageView closeView;
    private StarView starView;
    private AppCompatEditText otherEditText;
    private AppCompatTextView confirmView;

    private void bindClickListeners() {
            closeView.setOnClickListener(new CustomClickListener(this, false));
        confirmView.setOnClickListener(new CustomClickListener(this, false));
    }

    private void initViews() {
        closeView = (AppCompatImageView) findViewById(R.id.iv_close);
            starView = (StarView) findViewById(R.id.star_view);
        otherEditText=(AppCompatEditText) findViewById(R.id.et_other);
        confirmView=(AppCompatTextView) findViewById(R.id.tv_confirm);

        // The star view is made touchable, limited to whole-number marks, and preset to 5, so a
        // submit without touching the stars reports a score of 5.
        starView.setCanTouch(true);
        starView.setIntegerMark(true);
        starView.setStarMark(5);
    }

    public void setListener(OnClick listener) {
        this.listener = listener;
    }

    private void submit() {
        if (listener != null) {
            // The star mark is cast to int, which drops any fraction. The suggestion is trimmed,
            // so whitespace-only input arrives as an empty string.
            listener.onSubmit((int) starView.getStarMark(), otherEditText.getText().toString().trim());
        }
    }

    @Override
    protected void G() {
        super.G();
        // The views must be found before listeners are bound, since bindClickListeners
        // dereferences closeView and confirmView.
        initViews();
        bindClickListeners();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.order_dialog_repair_score;
    }

    @Override
    public void onSingleClick(View v) {
        int id = v.getId();

        if (id == R.id.iv_close) {
            t();
        } else if (id == R.id.tv_confirm) {
            // submit is passed to dismissWith as its callback rather than called here directly, so
            // the listener is reached through the dismiss.
            dismissWith(this::submit);
        }
    }

    @Override
    public void onFastClick(View v) {

    }

    protected RepairEvaluateDialog() {
        super(null);
    }

    /**
     * Callback that receives the whole-number score and the trimmed suggestion when confirm is
     * tapped.
     */
    public interface OnClick {
        /**
         * 提交
         *
         * @param score      分数
         * @param suggestion 建议
         */
        void onSubmit(int score, String suggestion);
    }
}
