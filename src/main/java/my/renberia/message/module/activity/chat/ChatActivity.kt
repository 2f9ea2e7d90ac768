/*
 * Shows a chat with the user whose id arrives in userId, with a pull-to-refresh message list, a
 * text input, quick questions and image sending. ARouter fills userId and nickname in initParams.
 * initObservers wires both lists and the refresh layout, and initRequests sets the title and marks
 * messages read. loadData may load quick questions, then starts an automatic refresh whose
 * onRefresh asks the presenter for history. User actions go to the presenter: the send button,
 * question taps, and camera or gallery results. The presenter answers through the View methods,
 * which replace, prepend, append or flag message rows. Views are found once and kept in viewCache.
 */
package my.renberia.message.module.activity.chat

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.component.base.base.BaseActivity
import com.component.base.base.BasePresenter
import com.component.base.base.OnItemClickListener
import com.component.base.util.click.CustomClickListener
import com.component.base.util.recyclerview.RvHelper
import com.component.base.widget.dialog.ShowBottomDialog
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.style.PictureWindowAnimationStyle
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import my.renberia.message.R
import my.renberia.message.model.bean.im.ImMsgBean
import my.renberia.message.model.bean.question.QuestionBean
import my.renberia.message.module.adapter.chat.ChatAdapter
import my.renberia.message.module.adapter.question.QuestionAdapter
import my.renberia.middle.utils.common.PictureSelectUtil
import my.renberia.middle.utils.msg.IMUtils
import my.renberia.middle.utils.pictureselector.GlideEngine
import my.renberia.middle.widget.view.ClearEditText

@Route(path = "/msg/activity/chat")
class ChatActivity : BaseActivity(), CustomClickListener.OnClick, OnRefreshLoadMoreListener,
                     OnItemClickListener, ChatContract.View, ShowBottomDialog.ClickListener {
    /**
     * Filled from the "userId" extra during injection in initParams; it is also the chat id passed
     * with every send.
     */
    @JvmField
    @Autowired
    public var userId: String = ""
    
    /**
     * Filled from the "nickname" extra and shown as the screen title in initRequests.
     */
    @JvmField
    @Autowired
    public var nickname: String = ""
    private val animationStyle: PictureWindowAnimationStyle by lazy {
        PictureWindowAnimationStyle()
    }
    private val adapter: ChatAdapter by lazy { ChatAdapter(this) }
    /**
     * Stays null until setPresenter is called; every use is null-safe, so actions before that are
     * silently dropped.
     */
    private var presenter: ChatContract.Presenter? = null
    /**
     * Created on first lookup; maps view ids to the views found for them.
     */
    private var viewCache: HashMap<Int, android.view.View>? = null
    private val questionAdapterLazy: QuestionAdapter by lazy { QuestionAdapter(this) }
    
    override fun getLayoutId(): Int = R.layout.msg_activity_chat
    
    override fun initParams() {
        super.initParams()
        // Copies the extras into userId and nickname, so any code reading them must run after
        // this.
        ARouter.getInstance().inject(this)
    }
    
    private fun getChatAdapter(): ChatAdapter = adapter
    
    override fun createPresenter(): BasePresenter = ChatPresenter(this@ChatActivity, this)
    
    
    override fun initEvents() {
        super.initEvents()
        initBackButton()
        setClickListeners(
            CustomClickListener(this, true),
            getCachedView<AppCompatImageView>(R.id.iv_push),
            getCachedView<AppCompatImageView>(R.id.iv_select_pic)
        )
    }
    
    private fun getQuestionAdapter(): QuestionAdapter = questionAdapterLazy
    
    /**
     * The presenter decides whether load-more is enabled; onLoadMore itself does nothing.
     */
    override fun setHasMore(hasMore: Boolean) {
        val mSrl: SmartRefreshLayout? = getCachedView<SmartRefreshLayout>(R.id.smart_refresh)
        mSrl?.setEnableLoadMore(hasMore)
    }
    
    override fun initObservers() {
        super.initObservers()
        RvHelper.initRecyclerView(getCachedView(R.id.recycler_view), getChatAdapter(), 1)
        RvHelper.initRecyclerView(getCachedView(R.id.rv_question), getQuestionAdapter(), 0)
        val mSrl: SmartRefreshLayout? = getCachedView<SmartRefreshLayout>(R.id.smart_refresh)
        mSrl?.setOnRefreshLoadMoreListener(this)
    }
    
    /**
     * Open gallery picker
     */
    private fun openGalleryPicker() {
        // The gallery is limited to JPEG images, up to nine, and includes a camera entry; the
        // result returns to onActivityResult under request code 188.
        val selector = PictureSelector.create(this@ChatActivity).openGallery(SelectMimeType.ofImage())
            .setImageEngine(GlideEngine.createGlideEngine())
            .setImageSpanCount(4).setSelectionMode(1)
            .setLanguage(2).isDisplayCamera(true)
            .setQueryOnlyMimeType(PictureMimeType.ofJPEG()).setMaxSelectNum(9)
        selector.forResult(188)
    }
    
    /**
     * Finishes both the refresh and the load-more animations, whichever one was running.
     */
    override fun onComplete() {
        val smartRefresh: SmartRefreshLayout? =
            getCachedView<SmartRefreshLayout>(R.id.smart_refresh)
        smartRefresh?.finishRefresh()
        val smartRefresh2: SmartRefreshLayout? =
            getCachedView<SmartRefreshLayout>(R.id.smart_refresh)
        smartRefresh2?.finishLoadMore()
    }
    
    /**
     * Only the send button and the picture button act; any other id is ignored.
     */
    override fun onFastClick(v: android.view.View?) {
        val id: Int? = v?.id
        if (id != null) {
            when (id) {
                R.id.iv_push -> sendMessage()
                R.id.iv_select_pic -> showMoreDialog()
                else -> {}
            }
        }
    }
    
    override fun onSingleClick(v: android.view.View?) {
    }
    
    /**
     * Determine whether the input box is empty
     */
    private fun checkInputNotEmpty(): Boolean {
        // Checks the trimmed text, so whitespace-only input counts as empty and shows the toast.
        return if (TextUtils.isEmpty(getInputText())) {
            showToast(resources.getString(R.string.msg_push_tx_no_data))
            false
        } else {
            true
        }
    }
    
    /**
     * Input box text without surrounding whitespace
     */
    fun getInputText(): String {
        // The !! requires the layout to contain et_input, otherwise this throws.
        val text: AppCompatEditText = getCachedView<ClearEditText>(R.id.et_input)!!
        return text.text.toString().trim()
    }
    
    /**
     * Send Message
     */
    private fun sendMessage() {
        // The presenter receives the trimmed text together with the peer id from getChatId.
        if (!checkInputNotEmpty()) return
        presenter?.sendTextMessage(getInputText(), getChatId())
    }
    
    /**
     * Show more dialog
     */
    private fun showMoreDialog() {
        // This activity is passed as the dialog's ClickListener, so the user's choice arrives in
        // onItemSelected or cancel.
        val popupView =
            ShowBottomDialog(this@ChatActivity, ShowBottomDialog.getDefaultData(), this@ChatActivity) as BasePopupView
        val builder = XPopup.Builder(this@ChatActivity)
        builder.f(true)
        builder.asCustom(popupView)
        popupView.show()
        
    }
    
    /**
     * Only type 1111 is handled, and its first param must be the tapped FrequentlyQaBean.
     */
    override fun onItemClick(type: Int, value: Int, vararg params: Any?) {
        if (type == 1111) {
            sendQuestion(params[0])
        }
    }
    
    /**
     * Send question
     * @param data the clicked frequently asked question
     */
    private fun sendQuestion(data: Any?) {
        // The cast throws if the param is anything else; the question's title is sent as an
        // ordinary text message.
        val bean = data as QuestionBean.FrequentlyQaBean
        presenter?.sendTextMessage(bean.title, getChatId())
    }
    
    /**
     * Runs for a manual pull-down and for the automatic refresh started in loadData.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        presenter?.loadHistory()
    }
    
    override fun onLoadMore(refreshLayout: RefreshLayout) {
    
    }
    
    /**
     * Open camera
     */
    private fun openCamera2() {
        // Uses the same request code 188 as the gallery, so both results go through the same
        // branch of onActivityResult.
        val selector = PictureSelector.create(this@ChatActivity).openCamera(SelectMimeType.ofImage())
            .setLanguage(2)
        selector.forResultActivity(188)
    }
    
    override fun initRequests() {
        super.initRequests()
        setTitle(nickname)
        presenter?.setMsgAsRead()
    }
    
    override fun loadData() {
        super.loadData()
        // Chatting with the service user loads the quick questions before the refresh starts.
        if (userId == IMUtils.getServiceImId()) presenter?.loadQuestions()
        val mSrl: SmartRefreshLayout? = getCachedView<SmartRefreshLayout>(R.id.smart_refresh)
        // SmartRefresh v2 takes a zero duration for a cancelled pull, and would never refresh.
        mSrl?.autoRefresh(100, 300, 1f, false)
    }
    
    
    /**
     * Find a view by id, caching the result
     */
    fun <T : android.view.View> getCachedView(viewId: Int): T? {
        // The map is created lazily on the first call.
        if (viewCache == null) {
            viewCache = HashMap()
        }
        // A missing view stores null, so that id is looked up again on each call. The cast is
        // unchecked, so the type asked for must match the view in the layout, or the caller fails
        // when it uses the view.
        var view = viewCache?.get(viewId)
        return if (view == null) {
            view = findViewById(viewId)
            viewCache?.put(viewId, view)
            view as T?
        } else {
            view as T?
        }
    }
    
    override fun showMessages(beans: List<ImMsgBean>) {
        // Replaces the whole list. The scroll to the last row runs 500 ms later and reads the
        // adapter's size at that moment.
        getChatAdapter().setData(beans)
        getChatAdapter().notifyDataSetChanged()
        getCachedView<RecyclerView>(R.id.recycler_view)?.postDelayed({
                                                                         getCachedView<RecyclerView>(R.id.recycler_view)?.scrollToPosition(
                                                                             getChatAdapter().itemCount - 1
                                                                         )
                                                                     }, 500)
    }
    
    /**
     * An older page of history goes above the rows already shown.
     */
    override fun appendMessages(beans: List<ImMsgBean>) {
        // Inserting at index 0 and notifying that range shifts the existing rows down; for
        // example, a 20-row page moves the old first row to position 20.
        getChatAdapter().getData().addAll(0, beans)
        getChatAdapter().notifyItemRangeInserted(0, beans.size)
    }
    
    override fun addMessage(bean: ImMsgBean) {
        // The new message goes to the end; itemCount - 1 is read after the add, and that position
        // is both notified and scrolled to.
        getChatAdapter().getData().add(bean)
        getChatAdapter().notifyItemRangeInserted(
            getChatAdapter().itemCount - 1,
            1
        )
        getCachedView<RecyclerView>(R.id.recycler_view)?.scrollToPosition(
            getChatAdapter().itemCount - 1
        )
    }
    
    override fun showError(msgId: String) {
        val data: MutableList<ImMsgBean> = getChatAdapter().getData()
        // Only the first row with a matching msgId gets itemType 4 and is redrawn; with no match,
        // nothing changes.
        data.indices.forEach { index ->
            val item: ImMsgBean = data[index]
            if (item.msgId == msgId) {
                item.itemType = 4
                getChatAdapter().notifyItemChanged(index)
                return
            }
        }
    }
    
    /**
     * The peer's user id serves as the chat id for every send.
     */
    override fun getChatId(): String = userId

    override fun showContent() = super<BaseActivity>.showContent()
    
    /**
     * Clears only the input box and leaves the message list untouched.
     */
    override fun showEmpty() {
        val etInput: ClearEditText? =
            getCachedView<ClearEditText>(R.id.et_input)
        etInput?.setText("")
    }
    
    override fun hideQuestions() {
        getCachedView<RecyclerView>(R.id.rv_question)?.visibility = android.view.View.GONE
    }
    
    /**
     * Makes the question list visible and replaces all of its rows.
     */
    override fun showQuestions(beans: List<QuestionBean.FrequentlyQaBean>) {
        val rvQuestion: RecyclerView? = getCachedView<RecyclerView>(R.id.rv_question)
        rvQuestion?.visibility = android.view.View.VISIBLE
        getQuestionAdapter().setData(beans)
        getQuestionAdapter().notifyDataSetChanged()
    }
    
    /**
     * On failure the question list is hidden rather than left empty.
     */
    override fun showQuestionError() {
        val rvQuestion: RecyclerView? = getCachedView<RecyclerView>(R.id.rv_question)
        rvQuestion?.visibility = android.view.View.GONE
    }
    
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only accepted results for request 188 are handled; cancellations and other request codes
        // are ignored.
        if (resultCode == Activity.RESULT_OK && requestCode == 188) {
            // The obtained source data
            val selectList: List<LocalMedia> = PictureSelector.obtainSelectorList(data)
            // Only the first selected item is sent, even when several were picked, and its path
            // comes from PictureSelectUtil.
            if (selectList.isNotEmpty()) {
                val compressPath: String = PictureSelectUtil.getPicturePath(selectList[0])
                presenter?.sendImageMessage(compressPath, getChatId())
            }
        }
    }
    
    override fun cancel() {
    }
    
    override fun onItemSelected(item: ShowBottomDialog.ItemBean?) {
        // A null item is ignored; type 1 opens the camera and any other type opens the gallery.
        item ?: return
        if (item.type == 1) {
            openCamera2()
            return
        }
        openGalleryPicker()
    }
    
    override fun setPresenter(presenter: ChatContract.Presenter?) {
        this.presenter = presenter
    }
}
