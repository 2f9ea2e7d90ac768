/*
 * Binds form validation to EditText input: each method turns text-change streams into a Boolean
 * and reports it through RxTextViewLis, calling onValid for true and onInvalid for false.
 * Single-field checks map one stream, while multi-field checks merge streams with combineLatest,
 * so an edit in any field re-evaluates every field. The predicates read each field's current text,
 * trimmed, rather than the values carried by the stream. RxBinding emits the current text on
 * subscription, so the listener is called once right away and then on every edit, whether or not
 * the outcome changed.
 */
package my.renberia.middle.utils.common;

import android.text.TextUtils;

import androidx.appcompat.widget.AppCompatEditText;

import com.component.base.util.LogUtils;
import com.jakewharton.rxbinding.widget.RxTextView;

import rx.functions.Action1;
import rx.functions.Func1;
import rx.functions.Func2;
import rx.functions.Func3;

public class RxTextViewUtil {
    /**
     * Either callback may be called many times in a row with the same outcome, since every text
     * event triggers a fresh evaluation and nothing filters out repeats.
     */
    public interface RxTextViewLis {
        void onInvalid();
        void onValid();
    }


    /**
     * Valid once the field holds any non-whitespace character; "   " counts as empty because the
     * text is trimmed before the check.
     */
    public static void observeTextNotEmpty(final AppCompatEditText text, final RxTextViewLis lis) {
        rx.Observable<Boolean> btn_login_status = RxTextView.textChanges(text)
                .map(new Func1<CharSequence, Boolean>() {
                    @Override
                    public Boolean call(
                            CharSequence value) {
                        Boolean dis = !TextUtils.isEmpty(text.getText().toString().trim());
                        return dis;
                    }
                });

        btn_login_status
                .subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean result) {
                        if (result) lis.onValid();
                        else lis.onInvalid();
                    }
                });

    }

    /**
     * 校验 手机号、密码、重复密码
     */
    public static void observeRegisterValid(final AppCompatEditText t1
            , final AppCompatEditText t2
            , final AppCompatEditText t3
            , final RxTextViewLis lis) {

        // combineLatest emits only after all three sources have emitted once, which happens at
        // once here because each textChanges stream emits its current text on subscribe.
        rx.Observable<Boolean> btn_login_status = rx.Observable.combineLatest(
                RxTextView.textChanges(t1)
                , RxTextView.textChanges(t2)
                , RxTextView.textChanges(t3),
                new Func3<CharSequence, CharSequence, CharSequence, Boolean>() {
                    @Override
                    public Boolean call(CharSequence phoneNum, CharSequence workNum, CharSequence workNum2) {
                        boolean phone_num_one = !TextUtils.isEmpty(t1.getText().toString().trim());
                        boolean phone_num_two = !TextUtils.isEmpty(t2.getText().toString().trim());
                        // Length is measured after trimming, so " abc12 " has length 5 and fails.
                        boolean phone_num_two_len = t2.getText().toString().trim().length() >= 6;
                        boolean phone_num_three = !TextUtils.isEmpty(t3.getText().toString().trim());
                        boolean phone_num_three_len = t3.getText().toString().trim().length() >= 6;
                        phone_num_two = phone_num_two && phone_num_two_len;
                        phone_num_three = phone_num_three && phone_num_three_len;
                        // Equality is checked on trimmed text, so t2 "abc123" and t3 "abc123 "
                        // match. With t1 "138" and both t2 and t3 "abc123" the result is true;
                        // changing t3 to "abc124" makes it false.
                        boolean work_no_equals = t3.getText().toString().trim().equals(t2.getText().toString().trim());
                        boolean is_ready_go = phone_num_one && phone_num_two && phone_num_three && work_no_equals;
                        return is_ready_go;
                    }
                });

        btn_login_status
                .subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean result) {
                        if (result) lis.onValid();
                        else lis.onInvalid();
                    }
                });

    }

    /**
     * 校验 手机号、密码
     */
    public static void observeTwoFieldsValid(final AppCompatEditText t1
            , final AppCompatEditText t2
            , final RxTextViewLis lis) {

        // Only t2 has a length rule: t1 needs one non-blank character and t2 needs six or more
        // after trimming, so t1 "1" with t2 "123456" is valid.
        rx.Observable<Boolean> btn_login_status = rx.Observable.combineLatest(
                RxTextView.textChanges(t1)
                , RxTextView.textChanges(t2),
                new Func2<CharSequence, CharSequence, Boolean>() {
                    @Override
                    public Boolean call(CharSequence workNum, CharSequence workNum2) {
                        boolean phone_num_one = !TextUtils.isEmpty(t1.getText().toString().trim());
                        boolean phone_num_two = !TextUtils.isEmpty(t2.getText().toString().trim());
                        boolean phone_num_two_len = t2.getText().toString().trim().length() >= 6;
                        phone_num_two = phone_num_two && phone_num_two_len;
                        boolean is_ready_go = phone_num_one && phone_num_two;
                        return is_ready_go;
                    }
                });

        btn_login_status
                .subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean result) {
                        if (result) lis.onValid();
                        else lis.onInvalid();
                    }
                });

    }

    /**
     * Valid when both fields hold at least six trimmed characters and those trimmed texts are
     * equal: "secret1" and "secret1" pass, "secret1" and "secret2" fail on equality, and "abc" and
     * "abc" fail on length.
     */
    public static void observePasswordMatch(final AppCompatEditText et_password_new
            , final AppCompatEditText et_password_new_confirm
            , final RxTextViewLis lis) {

        rx.Observable<Boolean> btn_login_status = rx.Observable.combineLatest(
                RxTextView.textChanges(et_password_new)
                , RxTextView.textChanges(et_password_new_confirm),
                new Func2<CharSequence, CharSequence, Boolean>() {
                    @Override
                    public Boolean call(CharSequence phoneNum, CharSequence workNum) {
                        boolean phone_num_one = !TextUtils.isEmpty(et_password_new.getText().toString().trim());
                        boolean phone_num_one_len = et_password_new.getText().toString().trim().length() >= 6;
                        boolean phone_num_two = !TextUtils.isEmpty(et_password_new_confirm.getText().toString().trim());
                        boolean phone_num_two_len = et_password_new_confirm.getText().toString().trim().length() >= 6;
                        phone_num_one = phone_num_one && phone_num_one_len;
                        phone_num_two = phone_num_two && phone_num_two_len;
                        boolean work_no_equals = et_password_new_confirm.getText().toString().trim().equals(et_password_new.getText().toString().trim());
                        boolean is_ready_go = phone_num_one && phone_num_two && work_no_equals;
                        return is_ready_go;
                    }
                });

        btn_login_status
                .subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean result) {
                        if (result) lis.onValid();
                        else lis.onInvalid();
                    }
                });

    }

    /**
     * min_len is captured by the inner class, so it must stay effectively final. A value of 0 or
     * less still demands one non-blank character because of the isEmpty check. With min_len 4, "
     * ab " trims to length 2 and fails, while "ab cd" has length 5 and passes.
     */
    public static void observeMinLength(final AppCompatEditText et_password_new, int min_len
            , final RxTextViewLis lis) {

        rx.Observable<Boolean> btn_login_status = RxTextView.textChanges(et_password_new)
                .map(new Func1<CharSequence, Boolean>() {
                    @Override
                    public Boolean call(
                            CharSequence phoneNum) {
                        boolean phone_num_one = !TextUtils.isEmpty(et_password_new.getText().toString().trim());
                        boolean phone_num_one_len = et_password_new.getText().toString().trim().length() >= min_len;
                        // Logs both partial results on every text event, before they are combined.
                        LogUtils.debug("RxTextViewUtil", "phoneOne: " + phone_num_one + " phoneTwo:" + phone_num_one_len);
                        phone_num_one = phone_num_one && phone_num_one_len;
                        return phone_num_one;
                    }
                });

        btn_login_status
                .subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean result) {
                        if (result) lis.onValid();
                        else lis.onInvalid();
                    }
                });

    }
}
