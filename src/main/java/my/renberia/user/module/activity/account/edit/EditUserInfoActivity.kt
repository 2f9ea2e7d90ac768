/*
 * Shows and edits the user's profile: avatar, nickname, gender, birthday and mail. The activity is
 * the view half of a presenter pair: loadData asks the presenter for the stored info, and it
 * returns through showUserInfo. Gender and birthday taps fetch option lists that come back through
 * showGenders and showBirthdayOptions. A picked avatar photo goes to uploadAvatar, and the new
 * address returns through showUploadResult. Submitting calls submitInfo, which reads the fields
 * back through the getters; on success onModifySuccess posts a change event and closes the screen.
 */
package my.renberia.user.module.activity.account.edit

import android.content.Intent
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.component.base.base.BaseActivity
import com.component.base.base.BasePresenter
import com.component.base.image.ImageLoader
import com.component.base.sp.UserInfo
import com.component.base.util.click.CustomClickListener
import com.component.base.widget.dialog.ShowBottomDialog
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.style.PictureWindowAnimationStyle
import com.lxj.xpopup.XPopup
import kotlinx.android.synthetic.main.user_activity_edit_user_info.*
import my.renberia.middle.model.bean.day.YearBean
import my.renberia.middle.model.bean.pic.UpLoadImgBackBean
import my.renberia.middle.model.event.change.ChangeUserInfoEvent
import my.renberia.middle.utils.common.PictureSelectUtil
import my.renberia.middle.utils.common.RxTextViewUtil
import my.renberia.middle.utils.pictureselector.GlideEngine
import my.renberia.middle.widget.dialog.SelectDayBottomDialog
import my.renberia.middle.widget.view.ClearEditText
import my.renberia.user.R
import my.renberia.user.model.bean.edit.GenderBean
import org.greenrobot.eventbus.EventBus
import java.io.File

@Route(path = "/user/activity/edit_user_info")
class EditUserInfoActivity : BaseActivity(), EditUserInfoContract.View, CustomClickListener.OnClick,
    ClearEditText.OnFocusChangeLis, ShowBottomDialog.ClickListener {

    /**
     * Stays null until setPresenter is called, and every use goes through ?., so taps before then
     * do nothing.
     */
    private var editPresenter: EditUserInfoContract.Presenter? = null

    /**
     * Set only by setMail; while it is true, getMail returns an empty string instead of reading
     * the field.
     */
    private var mailLoaded: Boolean = false
    private val animationStyle by lazy { PictureWindowAnimationStyle() }
    /**
     * Built on the first showBirthdayOptions call and reused after that, so later lists and scroll
     * positions passed in are not applied to it.
     */
    private var birthdayDialog: SelectDayBottomDialog? = null
    /**
     * Holds the last non-empty avatar address, from the loaded profile or a finished upload; this
     * is what getAvatarUrl hands to the presenter.
     */
    private var avatarUrl: String = ""

    override fun setPresenter(presenter: EditUserInfoContract.Presenter?) {
        editPresenter = presenter
    }

    override fun getLayoutId(): Int {
        return R.layout.user_activity_edit_user_info
    }

    /**
     * initRightButton runs after the fields are filled, so the submit button starts disabled even
     * though the nickname text was just set.
     */
    override fun showUserInfo(bean: UserInfo) {
        showAvatar(bean.avatar)
        showNickname(bean.nickname)
        showGender(bean.sex)
        showBirthday(bean.birthday)
        showMail(bean.email)
        initRightButton()
    }

    override fun initEvents() {
        super.initEvents()
        initBackButton()
        // The avatar image, its edit icon and its arrow all open the same photo-source dialog in
        // onSingleClick.
        v_user.setOnClickListener(CustomClickListener(this, false))
        iv_user_edit.setOnClickListener(CustomClickListener(this, false))
        iv_user_right.setOnClickListener(CustomClickListener(this, false))
        iv_gender.setOnClickListener(CustomClickListener(this, false))
        iv_birth.setOnClickListener(CustomClickListener(this, false))
        iv_mail.setOnClickListener(CustomClickListener(this, false))
        findViewById<AppCompatTextView>(R.id.tv_right).setOnClickListener(CustomClickListener(this, false))
        // Name emptiness drives the submit button directly; the other fields enable it only from
        // their own pick or result callbacks.
        observeName()
        bindNameFocus()
    }

    override fun onSingleClick(v: View?) {
        when (v?.id) {
            R.id.iv_user_edit,
            R.id.v_user,
            R.id.iv_user_right -> showAvatarDialog()

            R.id.iv_gender -> editPresenter?.getGenderList()
            R.id.iv_birth -> onBirthdayClick()
            R.id.iv_mail -> openEditMail()
            R.id.tv_right -> onSubmitClick()
        }
    }

    override fun initToolbar() {
        super.initToolbar()
        initNameField()
        findViewById<View>(R.id.v_head_line).visibility = View.VISIBLE
        setTitle(resources.getString(R.string.user_edit_profile))
        setStatusBarHeightOnView(findViewById<View>(R.id.v_head_top))
    }

    override fun loadData() {
        super.loadData()
        editPresenter?.loadUserInfo()
    }

    override fun onModifySuccess() {
        showToast(resources.getString(R.string.middle_modify_succss))
        EventBus.getDefault().post(ChangeUserInfoEvent())
        finishCurrent()
    }

    /**
     * The confirm callback enables submit and writes the picked date into the birthday field,
     * where getBirthday reads it back as text.
     */
    override fun showBirthdayOptions(beans: List<YearBean>, moveList: List<Int>) {
        if (birthdayDialog == null) {
            birthdayDialog = SelectDayBottomDialog(
                this,
                beans,
                resources.getString(R.string.user_select_birthday),
                resources.getString(R.string.middle_cancel),
                resources.getString(R.string.middle_confirm),
                moveList,
                object : SelectDayBottomDialog.ClickListener {
                    override fun onCancel() {}
                    override fun onConfirm(time: String?) {
                        applyRightEnabled(true)
                        showBirthday(time)
                    }
                }
            )
        }
        XPopup.Builder(this@EditUserInfoActivity).asCustom(birthdayDialog!!).show()
    }

    /**
     * options1 indexes the same beans list given to setPicker, so the picked row maps straight to
     * its GenderBean.
     */
    override fun showGenders(beans: List<GenderBean>) {
        OptionsPickerBuilder(this, OnOptionsSelectListener { options1, _, _, _ ->
            applyRightEnabled(true)
            showGender(beans[options1].sex)
        })
            .setSubmitText(resources.getString(R.string.middle_confirm))
            .setSubmitColor(ContextCompat.getColor(applicationContext, R.color.base_color_ad0e80))
            .setCancelText(resources.getString(R.string.middle_cancel))
            .setCancelColor(ContextCompat.getColor(applicationContext, R.color.base_color_ad0e80))
            .setTitleText(resources.getString(R.string.user_select_gender))
            .setTitleColor(ContextCompat.getColor(applicationContext, R.color.base_color_222222))
            .build<GenderBean>().run {
                setPicker(beans)
                show()
            }
    }

    /**
     * A bean of type 1 opens the camera; any other type, including 0, opens the gallery.
     */
    override fun onItemSelected(bean: ShowBottomDialog.ItemBean?) {
        if (bean == null) return
        if (bean.type == 1) {
            // 拍照
            openCamera()
        } else {
            // 选择照片
            openGallery()
        }
    }

    /**
     * Results are handled only on RESULT_OK, so a cancelled camera, gallery or mail screen leaves
     * the fields unchanged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                // Request code shared by openCamera and openGallery; only the first selected item
                // is uploaded.
                188 -> {
                    val selectList = PictureSelector.obtainSelectorList(data)
                    if (selectList.isNotEmpty()) {
                        val path = PictureSelectUtil.getPicturePath(selectList[0])
                        editPresenter?.uploadAvatar(File(path))
                    }
                }

                // Matches the request code used by openEditMail; the presenter reads the returned
                // Intent and reports back through setMail.
                111 -> editPresenter?.handleMailResult(data)
            }
        }
    }

    override fun getNickname(): String {
        return et_name.text.toString().trim()
    }

    override fun getGender(): String {
        // Only text equal to the boy label gives "1"; the girl label and the unpicked placeholder
        // both give "0".
        return if (tv_gender.text.toString().trim() == resources.getString(R.string.user_boy)) "1" else "0"
    }

    /**
     * Called with the result of the mail screen; it enables submit because the mail counts as a
     * change.
     */
    override fun setMail(value: String) {
        mailLoaded = true
        applyRightEnabled(true)
        showMail(value)
    }

    override fun getAvatarUrl(): String {
        return avatarUrl
    }

    override fun getBirthday(): String {
        // The placeholder stands in the field until a date is picked; it is no birthday.
        val birthday = tv_birth.text.toString().trim()
        return if (birthday == resources.getString(R.string.user_please_select_your_date_of_birth)) "" else birthday
    }

    override fun getMail(): String {
        return if (mailLoaded) {
            ""
        } else {
            // The placeholder is no mail.
            tv_mail.text.toString().trim().takeIf { it != resources.getString(R.string.user_input_mail_hint) } ?: ""
        }
    }

    override fun cancel() {}

    override fun onFastClick(v: View?) {}

    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        when (v?.id) {
            // Tints the underline under the name field with the accent color while it has focus
            // and grey otherwise.
            R.id.et_name -> v_name_line.setBackgroundResource(if (hasFocus) R.color.base_color_ad0e80 else R.color.base_color_dddddd)
        }
    }

    override fun createPresenter(): BasePresenter {
        return EditUserInfoPresenter(this, this)
    }

    override fun showUploadResult(bean: UpLoadImgBackBean) {
        showAvatar(bean.url)
        applyRightEnabled(true)
    }

    private fun initNameField() {
        et_name.setDrawableSize(resources.getDimensionPixelOffset(R.dimen.base_dp_20))
        setHintWithSize(
            et_name,
            resources.getDimensionPixelSize(R.dimen.base_dp_13),
            resources.getString(R.string.user_input_name_hint)
        )
    }

    /**
     * Shows the toolbar's right text as a confirm button and disables it until a field changes.
     */
    private fun initRightButton() {
        findViewById<AppCompatTextView>(R.id.tv_right).visibility = View.VISIBLE
        findViewById<AppCompatTextView>(R.id.tv_right).text = resources.getString(R.string.middle_confirm)
        applyRightEnabled(false)
    }

    /**
     * Empty text disables submit and non-empty text enables it, so clearing the nickname blocks
     * submission even after other edits.
     */
    private fun observeName() {
        RxTextViewUtil.observeTextNotEmpty(et_name, object : RxTextViewUtil.RxTextViewLis {
            override fun onInvalid() = applyRightEnabled(false)
            override fun onValid() = applyRightEnabled(true)
        })
    }

    private fun bindNameFocus() = et_name.setOnFocusChangeLis(this)

    private fun onSubmitClick() {
        editPresenter?.submitInfo()
    }

    private fun onBirthdayClick() {
        editPresenter?.getDateList()
    }

    /**
     * An empty or null url leaves avatarUrl as it was, but the loader is still called, with the
     * default drawable as fallback image.
     */
    private fun showAvatar(url: String?) {
        if (!TextUtils.isEmpty(url)) {
            avatarUrl = url!!
        }
        ImageLoader.loadImage(
            this@EditUserInfoActivity,
            url,
            iv_user,
            R.drawable.middle_user_default
        )
    }

    private fun showNickname(nickname: String?) {
        et_name.setText(if (TextUtils.isEmpty(nickname)) "" else nickname)
    }

    /**
     * Negative values show the placeholder in 13dp grey; for example -1 shows the prompt, 0 shows
     * the girl label and 1 the boy label, in 17dp dark text.
     */
    private fun showGender(gender: Int) {
        if (gender >= 0) {
            tv_gender.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17F)
            tv_gender.setTextColor(ContextCompat.getColor(this, R.color.base_color_222222))
            tv_gender.text = if (gender == 1) resources.getString(R.string.user_boy) else resources.getString(R.string.user_girl)
        } else {
            tv_gender.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13F)
            tv_gender.setTextColor(ContextCompat.getColor(this, R.color.base_color_999999))
            tv_gender.text = resources.getString(R.string.user_please_select_your_gender)
        }
    }

    /**
     * The placeholder passed here is the same string getBirthday compares against to tell an
     * unpicked field from a real date.
     */
    private fun showBirthday(birthday: String?) {
        setTitleText(tv_birth, birthday, resources.getString(R.string.user_please_select_your_date_of_birth))
    }

    /**
     * The mail hint passed here is the string getMail filters out, so an empty field is read back
     * as "".
     */
    private fun showMail(mail: String?) {
        setTitleText(tv_mail, mail, resources.getString(R.string.user_input_mail_hint))
    }

    /**
     * Uses request code 188, the same code as openGallery, so onActivityResult handles both
     * sources in one branch.
     */
    private fun openCamera() {
        PictureSelector.create(this@EditUserInfoActivity)
            .openCamera(SelectMimeType.ofImage())
            .forResultActivity(188)
    }

    private fun openGallery() {
        PictureSelector.create(this@EditUserInfoActivity)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(GlideEngine.createGlideEngine())
            .setImageSpanCount(4)
            .setLanguage(2)
            .setQueryOnlyMimeType(PictureMimeType.ofJPEG())
            .setSelectionMode(1)
            .forResult(188)
    }

    private fun showAvatarDialog() {
        XPopup.Builder(this).f(true).asCustom(
            ShowBottomDialog(this, ShowBottomDialog.getDefaultData(), this)
        ).show()
    }

    /**
     * Passes the current mail under the "mail" key; the other screen's result arrives in
     * onActivityResult with request code 111.
     */
    private fun openEditMail() {
        ARouter.getInstance().build("/user/activity/edit_mail").apply {
            withString("mail", getMail())
            navigation(this@EditUserInfoActivity, 111)
        }
    }

    /**
     * Every state change of the submit button goes through here, writing straight to the tv_right
     * view.
     */
    private fun applyRightEnabled(enable: Boolean) {
        findViewById<AppCompatTextView>(R.id.tv_right).isEnabled = enable
    }
}
