/*
 * Runs the screen where a newly registered user sets a nickname, a password with confirmation, and
 * an optional avatar before registration is finished. Routing injects the phone number, user id
 * and token, and the activity hands them to the presenter through the contract getters along with
 * the typed fields and the uploaded avatar URL. Tapping the avatar opens a bottom dialog, which
 * leads to the camera or the gallery; the picked image comes back in onActivityResult and is
 * uploaded. Tapping register validates the inputs and calls submitInfo. When login success is
 * reported, the activity loads presto info, and showPrestoInfo opens its redirect_url in an H5
 * page.
 */
package my.renberia.user.module.activity.account.info

import android.content.Intent
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.component.base.base.BaseActivity
import com.component.base.base.BasePresenter
import com.component.base.image.ImageLoader
import com.component.base.util.click.CustomClickListener
import com.component.base.widget.dialog.ShowBottomDialog
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.style.PictureWindowAnimationStyle
import com.lxj.xpopup.XPopup
import java.io.File
import my.renberia.middle.model.bean.pic.UpLoadImgBackBean
import my.renberia.middle.utils.common.PictureSelectUtil
import my.renberia.middle.utils.common.RxTextViewUtil
import my.renberia.middle.utils.jump.H5JumpUtil
import my.renberia.middle.utils.pictureselector.GlideEngine
import my.renberia.middle.widget.view.ClearEditText
import my.renberia.user.R
import my.renberia.user.model.bean.register.PrestoSSOInfoBean

@Route(path = "/user/activity/finish_info", extras = 1)
class FinishInfoActivity : BaseActivity(), CustomClickListener.OnClick, ClearEditText.OnFocusChangeLis, FinishInfoContract.View, ShowBottomDialog.ClickListener {
    @JvmField
    @Autowired
    var from = 0
    /**
     * Stays null until setPresenter runs; every call goes through ?., so a call made before then
     * is silently skipped.
     */
    private var presenter: FinishInfoContract.Presenter? = null
    /**
     * These flags drive updatePassVisible and updateConfirmVisible; both start false, so both
     * fields start masked.
     */
    private var isPassVisible = false
    private var isConfirmVisible = false
    /**
     * Like from, userId and token, this is filled by ARouter.inject in initParams and is read back
     * only through the getters below.
     */
    @JvmField
    @Autowired
    var phoneNumber: String = ""
    @JvmField
    @Autowired
    var userId: String = ""
    @JvmField
    @Autowired
    var token: String = ""
    private val animationStyle: PictureWindowAnimationStyle? by lazy {
        PictureWindowAnimationStyle()
    }
    /**
     * Stays empty until showUploadResult stores the URL of an uploaded avatar; getAvatarUrl
     * returns whatever is here at submit time.
     */
    private var mUpLoadAvatar: String = ""

    override fun getLayoutId(): Int {
        return R.layout.user_activity_finish_info
    }

    override fun cancel() {}

    /**
     * Opens bean.redirect_url in an H5 page titled with the login string.
     */
    override fun showPrestoInfo(bean: PrestoSSOInfoBean) {
        H5JumpUtil.openAgentH5(
                getString(R.string.user_login),
                bean.redirect_url,
                2
        )
    }

    override fun initParams() {
        super.initParams()
        // Must run before any getter is read, or phoneNumber, userId and token keep their empty
        // defaults.
        ARouter.getInstance().inject(this)
    }

    override fun initEvents() {
        super.initEvents()
        initBackButton()
        // The register button and the two avatar targets go to onSingleClick, and the two eye
        // icons go to onFastClick; only the boolean passed to CustomClickListener differs between
        // the two groups.
        findViewById<AppCompatTextView>(R.id.tv_register).setOnClickListener(
                CustomClickListener(
                        this,
                        false
                )
        )
        findViewById<AppCompatImageView>(R.id.iv_user_edit).setOnClickListener(
                CustomClickListener(
                        this,
                        false
                )
        )
        findViewById<View>(R.id.v_user).setOnClickListener(
                CustomClickListener(
                        this,
                        false
                )
        )
        findViewById<AppCompatImageView>(R.id.iv_pass).setOnClickListener(
                CustomClickListener(
                        this,
                        true
                )
        )
        findViewById<AppCompatImageView>(R.id.iv_confirm_pass).setOnClickListener(
                CustomClickListener(
                        this,
                        true
                )
        )
        // Only swaps the button's background between grey and gradient; the button stays
        // clickable, so registerRequest repeats its own checks.
        RxTextViewUtil.observeRegisterValid(
                findViewById(R.id.et_nickname),
                findViewById(R.id.et_pass),
                findViewById(R.id.et_confirm_pass),
                object : RxTextViewUtil.RxTextViewLis {
                    override fun onInvalid() {
                        findViewById<AppCompatTextView>(R.id.tv_register)?.setBackgroundResource(R.drawable.middle_shape_a2a2a2_r7)
                    }

                    override fun onValid() {
                        findViewById<AppCompatTextView>(R.id.tv_register)?.setBackgroundResource(R.drawable.middle_gradient_b20e75_d5568b_r7)
                    }
                }
        )
        // Routes focus changes of all three fields to onFocusChange, which tints each field's
        // underline.
        findViewById<ClearEditText>(R.id.et_nickname).setOnFocusChangeLis(this)
        findViewById<ClearEditText>(R.id.et_pass).setOnFocusChangeLis(this)
        findViewById<ClearEditText>(R.id.et_confirm_pass).setOnFocusChangeLis(this)
    }

    override fun getNickname(): String {
        // The value is trimmed, so a nickname of only spaces counts as empty.
        return findViewById<ClearEditText>(R.id.et_nickname).text.toString().trim()
    }

    override fun getPassword(): String {
        return findViewById<ClearEditText>(R.id.et_pass).text.toString().trim()
    }

    override fun getPhoneNumber(): String {
        return phoneNumber
    }

    override fun getRegisterUserId(): String {
        return userId
    }

    override fun getToken(): String {
        return token
    }

    override fun getAvatarUrl(): String? {
        return mUpLoadAvatar
    }

    override fun createPresenter(): BasePresenter {
        return FinishInfoPresenter(this, this)
    }

    /**
     * A null item does nothing; type 1 opens the camera, and any other type, such as 2, opens the
     * gallery.
     */
    override fun onItemSelected(itemBean: ShowBottomDialog.ItemBean?) {
        if (itemBean == null)
            return
        if (itemBean.type == 1)
            openCamera()
        else openGallery()
    }

    /**
     * 拍照
     */
    private fun openCamera() {
        // Uses request code 188, the same code as openGallery, so one branch in onActivityResult
        // handles both sources.
        PictureSelector.create(this)
                .openCamera(SelectMimeType.ofImage())
                .setLanguage(2)
                .forResultActivity(188)
    }

    private fun openGallery() {
        PictureSelector.create(this).openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setImageSpanCount(4) // 每行显示个数
                .setLanguage(2) // 语言
                .isDisplayCamera(true)
                .setQueryOnlyMimeType(PictureMimeType.ofJPEG())
                .setMaxSelectNum(9)
                .setSelectionMode(1) // 单选
                .forResult(188)
    }

    /**
     * Only a RESULT_OK result under code 188 is handled; a cancelled or empty pick uploads
     * nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            188 -> {
                if (resultCode == RESULT_OK) {
                    val selectList = PictureSelector.obtainSelectorList(data)
                    if (selectList.isNotEmpty())
                        // Only the first selected item is uploaded, even though the gallery allows
                        // more than one.
                        presenter?.uploadAvatar(File(PictureSelectUtil.getPicturePath(selectList[0])))
                }
            }
        }
    }

    /**
     * Each tap flips one flag and then re-applies both fields from their flags, so the two fields
     * can be shown or masked independently.
     */
    override fun onFastClick(v: View?) {
        when (v?.id) {
            R.id.iv_pass -> {
                isPassVisible = !isPassVisible
                updatePassVisible()
                updateConfirmVisible()
            }

            R.id.iv_confirm_pass -> {
                isConfirmVisible = !isConfirmVisible
                updatePassVisible()
                updateConfirmVisible()
            }
        }
    }

    override fun onFocusChange(view: View?, isFocus: Boolean) {
        // The else branch returns from the whole method, so views other than the three fields are
        // ignored.
        val lineView = when (view?.id) {
            R.id.et_nickname -> findViewById<View>(R.id.v_line_nickname)
            R.id.et_pass -> findViewById<View>(R.id.v_line_pass)
            R.id.et_confirm_pass -> findViewById<View>(R.id.v_line_confirm_pass)
            else -> return
        }
        lineView.setBackgroundResource(if (isFocus) R.color.base_color_ad0e80 else R.color.base_color_dddddd)
    }

    override fun showLoginSuccess() {
        // A successful login does not leave the screen; it asks the presenter for presto info, and
        // showPrestoInfo then opens the H5 page.
        presenter?.loadPrestoInfo()
    }

    override fun onSingleClick(view: View?) {
        when (view?.id) {
            R.id.tv_register -> {
                registerRequest()
            }

            R.id.iv_user_edit, R.id.v_user -> {
                showDialog()
            }
        }
    }

    /**
     * 注册
     */
    private fun registerRequest() {
        // Checks run in order, and only the first failure shows a toast. For example, a password
        // of " abc12 " trims to five characters and shows user_pass_tips_one; passwords "abcdef"
        // and "abcdeg" pass the length checks but fail the final equality check.
        if (getNickname().isEmpty()) {
            showToast(getString(R.string.user_please_input_nickname))
            return
        } else if (findViewById<ClearEditText>(R.id.et_pass).text.toString().trim().isEmpty()) {
            showToast(getString(R.string.user_enter_password))
            return
        } else if (findViewById<ClearEditText>(R.id.et_pass).text.toString().trim().length < 6) {
            showToast(getString(R.string.user_pass_tips_one))
            return
        } else if (findViewById<ClearEditText>(R.id.et_confirm_pass).text.toString().trim().isEmpty()) {
            showToast(getString(R.string.user_enter_confirm_pass))
            return
        } else if (findViewById<ClearEditText>(R.id.et_confirm_pass).text.toString().trim().length < 6) {
            showToast(getString(R.string.user_pass_tips_two))
            return
        } else if (findViewById<ClearEditText>(R.id.et_confirm_pass).text.toString().trim() != findViewById<ClearEditText>(
                        R.id.et_pass
                ).text.toString().trim()
        ) {
            showToast(getString(R.string.user_pass_two_no_tips))
            return
        }
        // The presenter reads the nickname, password, ids, token and avatar through the getters
        // above.
        presenter?.submitInfo()
    }

    override fun initRequests() {
        super.initRequests()
        // 输入框图标大小
        findViewById<ClearEditText>(R.id.et_nickname).setDrawableSize(resources.getDimensionPixelOffset(R.dimen.base_dp_20))
        findViewById<ClearEditText>(R.id.et_pass).setDrawableSize(resources.getDimensionPixelOffset(R.dimen.base_dp_20))
        findViewById<ClearEditText>(R.id.et_confirm_pass).setDrawableSize(
                resources.getDimensionPixelOffset(
                        R.dimen.base_dp_20
                )
        )
        // Both flags are false at this point, so the fields start masked and both icons show the
        // closed eye.
        updatePassVisible()
        updateConfirmVisible()
        setStatusBarHeightOnView(findViewById<View>(R.id.v_head_top))
    }

    private fun showDialog() {
        // The activity passes itself as the dialog's ClickListener, so the chosen item comes back
        // through onItemSelected.
        val dialog =
                ShowBottomDialog(this, ShowBottomDialog.getDefaultData(), this)
        val builder = XPopup.Builder(this)
        builder.f(true)
        builder.asCustom(dialog)
        dialog.show()
    }

    /**
     * 更新密码可见
     */
    private fun updatePassVisible() {
        val etPass = findViewById<ClearEditText>(R.id.et_pass)
        // HideReturnsTransformationMethod shows the text as typed; PasswordTransformationMethod
        // masks it, and the icon is switched to match.
        if (isPassVisible) {
            val hideReturnsTransformationMethod = HideReturnsTransformationMethod.getInstance()
            etPass.transformationMethod = hideReturnsTransformationMethod
        } else {
            val hideReturnsTransformationMethod = PasswordTransformationMethod.getInstance()
            etPass.transformationMethod = hideReturnsTransformationMethod
        }
        val imageView = findViewById<AppCompatImageView>(R.id.iv_pass)
        imageView.setImageResource(if (isPassVisible) R.drawable.user_eye_open else R.drawable.user_eye_close)
    }

    /**
     * 更新二次密码可见
     */
    private fun updateConfirmVisible() {
        val etPass = findViewById<ClearEditText>(R.id.et_confirm_pass)
        // Works the same as updatePassVisible, but for the confirm field and its own flag and
        // icon.
        if (isConfirmVisible) {
            val hideReturnsTransformationMethod = HideReturnsTransformationMethod.getInstance()
            etPass.transformationMethod = hideReturnsTransformationMethod
        } else {
            val hideReturnsTransformationMethod = PasswordTransformationMethod.getInstance()
            etPass.transformationMethod = hideReturnsTransformationMethod
        }
        val imageView = findViewById<AppCompatImageView>(R.id.iv_confirm_pass)
        imageView.setImageResource(if (isConfirmVisible) R.drawable.user_eye_open else R.drawable.user_eye_close)
    }

    override fun showUploadResult(bean: UpLoadImgBackBean) {
        // The URL is stored before display, so a later submit sends this avatar even if the image
        // fails to load; the default drawable is the placeholder.
        mUpLoadAvatar = bean.url
        //设置头像
        ImageLoader.loadCircleImage(
                this,
                mUpLoadAvatar,
                findViewById(R.id.iv_user),
                R.drawable.middle_user_default
        )
    }

    override fun setPresenter(presenter: FinishInfoContract.Presenter?) {
        this.presenter = presenter
    }
}
