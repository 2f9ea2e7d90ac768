/*
 * Runs the screen for sending an enquiry mail: the user picks an enquiry type from a picker,
 * writes content, and submits through the presenter, which reads both values back via
 * getQuestionType and getMailContent. User info is reloaded on every resume to track whether an
 * email is set. emailIsNull, isQuestionIsNull and the content field together decide the submit
 * button's colour and whether a submit goes through. The presenter reference arrives through
 * setPresenter, which PushMailPresenter calls while createPresenter builds it.
 */
package my.renberia.user.module.activity.mail

import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat

import com.alibaba.android.arouter.facade.annotation.Route
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.component.base.base.BaseActivity
import com.component.base.base.BasePresenter
import com.component.base.sp.UserInfo
import com.component.base.util.click.CustomClickListener
import com.component.base.widget.span.MyCheckTextView

import my.renberia.middle.utils.jump.UserJumpUtil
import my.renberia.user.R
import my.renberia.user.model.bean.mail.QuestionBean

@Route(path = "/user/activity/push_mail")
class PushMailActivity : BaseActivity(), PushMailContract.View, CustomClickListener.OnClick, MyCheckTextView.ClickListener {

    /**
     * Filled by PushMailPresenter's init via setPresenter; while it is null, the reload, picker
     * and send calls are skipped by the safe calls.
     */
    private var presenter: PushMailContract.Presenter? = null
    /**
     * Starts false, so until showUserInfo runs the email counts as present.
     */
    private var emailIsNull:Boolean = false //当前邮箱是否为空
    /**
     * Starts true, so getQuestionType returns an empty string until a picker choice with a
     * non-empty name arrives.
     */
    private var isQuestionIsNull :Boolean= true // 当前联系类型是否为空

    private fun goEditMail(){
        UserJumpUtil.openEditMail()
    }

    private fun addContentListener(){
        findViewById<AppCompatEditText>(R.id.et_content).addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Re-evaluated after each edit so the button colour follows the content field.
            override fun afterTextChanged(editable: Editable?) {
                checkBtnStatus()
            }

        })
    }

    override fun showUserInfo(user: UserInfo) {
        emailIsNull =  TextUtils.isEmpty(user.email)
        // emailIsNull is passed as the visibility flag for the tips line that links to the email
        // editor.
        setViewsVisible(emailIsNull, findViewById(R.id.tv_tips))
        checkBtnStatus()
    }

    /**
     * Receives clicks from the span built in setDataToView, which is created with index 3; any
     * other index does nothing.
     */
    override fun onClickPosition(index: Int) {
        when(index){
            3 ->{ // 去完善邮箱
                goEditMail()
            }
        }
    }

    override fun initEvents() {
        super.initEvents()
        initBackButton()
        setClickListeners(CustomClickListener(this,false),findViewById(R.id.v_select_question),findViewById(R.id.tv_submit))
        addContentListener()
    }

    override fun showSendSuccess() {
        finishCurrent()
    }

    override fun createPresenter(): BasePresenter {
       return  PushMailPresenter(this,this)
    }

    override fun onFastClick(v: View?) {
    }

    /**
     * Runs on every resume, so returning from the email editor refreshes emailIsNull and the
     * button state.
     */
    override fun onResume() {
        super.onResume()
        presenter?.loadUserInfo()
    }

    override fun onSingleClick(v: View?) {
        when(v?.id){
            R.id.tv_submit->{ // 提交
                submit()
            }
            R.id.v_select_question ->{ // 选择咨询类型
                presenter?.loadQuestions()
            }
        }
    }

    override fun getQuestionType(): String {
        // Reading the view only after a choice keeps whatever the label shows before any choice
        // from being sent as a type.
        return if (isQuestionIsNull){
            "" // 未选择问题类型时返回空
        }else{
            findViewById<AppCompatTextView>(R.id.tv_question_show).text.toString().trim()
        }
    }

    override fun getMailContent(): String {
        return findViewById<AppCompatEditText>(R.id.et_content).text.toString().trim()
    }

    override fun initRequests() {
        super.initRequests()
        setTitle(resources.getString(R.string.user_email_us))
        findViewById<View>(R.id.v_head_line).visibility = View.VISIBLE
        setDataToView()
        setStatusBarHeightOnView(findViewById(R.id.v_head_top))
    }

    override fun setPresenter(presenter: PushMailContract.Presenter) {
        this.presenter = presenter
    }

    override fun getLayoutId(): Int {
        return  R.layout.user_activity_push_mail
    }

    override fun showQuestions(dataList: List<QuestionBean>) {
        // options1 indexes dataList directly, because the picker is fed that same list at
        // setPicker; the other two indices are unused with a single list.
        val pop: OptionsPickerView<QuestionBean> = OptionsPickerBuilder(this, OnOptionsSelectListener { options1, option2, options3, v ->
            var content = ""
            dataList.get(options1).run {
                content = this.name
            }
            // The chosen name goes to the label first, so checkBtnStatus then sees it through
            // getQuestionType.
            showQuestion(content)
            checkBtnStatus()
        })
                .setSubmitText(resources.getString(R.string.middle_confirm))
                .setSubmitColor(
                        ContextCompat.getColor(applicationContext, R.color.base_color_ad0e80)
                )
                .setCancelText(resources.getString(R.string.middle_cancel))
                .setCancelColor(
                        ContextCompat.getColor(applicationContext, R.color.base_color_ad0e80)
                )
                .setTitleText(resources.getString(R.string.user_select_enquiry_type))
                .setTitleColor(
                        ContextCompat.getColor(applicationContext, R.color.base_color_222222)
                )
                .build<QuestionBean>()
        pop.setPicker(dataList)
        pop.show()
    }

    private fun showQuestion(question: String){
        // An empty name puts the screen back into the no-type state.
        isQuestionIsNull =  question.isNullOrEmpty()
        setTitleText(findViewById<AppCompatTextView>(R.id.tv_question_show),question,resources.getString(R.string.user_select_question_class))
    }

    private fun setDataToView() {
        var tips = resources.getString(R.string.user_push_mail_tips)
        var goFinish = resources.getString(R.string.user_go_finish)
        var tvTips = findViewById<TextView>(R.id.tv_tips)
        var contentString = tips + goFinish
        val stringBuilder = SpannableString(contentString)
        // 添加跳转
        stringBuilder.setSpan(MyCheckTextView(applicationContext,3,R.color.base_color_f3523f,this),tips.length,tips.length + goFinish.length,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        tvTips.setText(stringBuilder)
        // 实现可点击的文字
        tvTips.setMovementMethod(LinkMovementMethod.getInstance());
        // 设置高亮色为透明色
        tvTips.highlightColor = 0;
    }

    private fun checkBtnStatus(){
        // Only the background changes and the button still takes clicks, so submit repeats these
        // checks in checkParams.
        var isShow = !TextUtils.isEmpty(getQuestionType()) && !emailIsNull && !TextUtils.isEmpty(getMailContent())
        findViewById<AppCompatTextView>(R.id.tv_submit).setBackgroundResource(if (isShow) R.drawable.middle_gradient_b20e75_d5568b else R.color.base_color_a2a2a2)
    }

    private fun submit(){
        // A failed check stops here, before the presenter shows its sending dialog.
        if (!checkParams()){
            return
        }
        presenter?.sendMail()
    }

    private fun checkParams():Boolean{
        // Checks run in the order email, type, content; the first failure shows its toast and
        // returns, so each tap gives at most one message.
        return if(emailIsNull){
            showToast(resources.getString(R.string.user_go_finish))
            false
        }else if (TextUtils.isEmpty(getQuestionType())){
            showToast(resources.getString(R.string.user_select_enquiry_type))
            false
        }else if(TextUtils.isEmpty(getMailContent())){
            showToast(resources.getString(R.string.user_push_mail_content_hint))
            false
        } else{
            true
        }
    }

}
