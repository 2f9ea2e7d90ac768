/*
 * Runs a one-to-one chat screen on the Tencent IM SDK and loads a list of frequently asked
 * questions through ImRepository. It registers a simple and an advanced message listener when
 * built and removes them in onDetach, so each presenter must be detached to stop receiving
 * callbacks. History is fetched in pages of pageSize: each page is converted to ImMsgBean on the
 * IO dispatcher, then handed to the view on the main thread, and lastMessage carries the paging
 * cursor from one request to the next. Incoming and just-sent messages both pass through
 * dispatchMessage, which adds them to the view and marks the conversation read.
 */
package my.renberia.message.module.activity.chat

import android.content.Context
import android.text.TextUtils
import com.component.base.base.BasePresenter
import com.component.base.net.ResponseDisposableObserver
import com.component.base.sp.UserInfo
import com.component.base.util.AppConstManager
import com.component.base.util.LogUtils
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMImageElem
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMOfflinePushInfo
import com.tencent.imsdk.v2.V2TIMSendCallback
import com.tencent.imsdk.v2.V2TIMSimpleMsgListener
import com.tencent.imsdk.v2.V2TIMUserInfo
import com.tencent.imsdk.v2.V2TIMValueCallback
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import my.renberia.message.R
import my.renberia.message.model.bean.im.ImMsgBean
import my.renberia.message.model.bean.question.QuestionBean
import my.renberia.message.model.repository.ImRepository
import my.renberia.middle.utils.msg.IMUtils

/**
 * Item types set in this class: 0 own text, 1 peer text, 2 own image, 3 peer image, 4 revoked
 * (history only).
 */
class ChatPresenter(view: ChatContract.View, mContext: Context) : BasePresenter(),
    ChatContract.Presenter {

    private val tag = "ChatPresenter"
    private var chatView: ChatContract.View? = view
    /**
     * Read-only access to the view for callbacks; it becomes null once onDetach clears chatView,
     * which turns every later view call into a no-op.
     */
    val currentView: ChatContract.View?
        get() = chatView

    private val repository = ImRepository(mContext)
    /**
     * Launched work starts on Main, so the view calls made after conversion run on the UI thread.
     */
    private val scope = CoroutineScope(Dispatchers.Main)
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
    /**
     * Number of messages asked for in each history request.
     */
    private val pageSize = 20
    /**
     * Decides whether a non-empty page replaces the list (showMessages) or is added to it
     * (appendMessages); it flips only after the first non-empty page.
     */
    private var firstLoad = true
    private var loading = false
    /**
     * Paging cursor for getC2CHistoryMessageList: null asks for the newest page, and buildMessages
     * sets it to the last (oldest) message of each page received.
     */
    private var lastMessage : V2TIMMessage? = null


    /**
     *  单聊消息监听
     */
    private val simpleListener: V2TIMSimpleMsgListener by lazy {
        // Receives plain C2C text only; a passing message becomes a peer text bean (item type 1)
        // via buildTextBean.
        object : V2TIMSimpleMsgListener() {
            override fun onRecvC2CTextMessage(
                msgID: String?,
                sender: V2TIMUserInfo?,
                text: String?
            ) {
                LogUtils.debug(tag, "msgID: $msgID senderId: ${sender?.userID} text: $text")
                // Messages from the current user's own IM id are skipped. Sent messages reach the
                // view through the send callbacks instead. Only the open chat's peer is shown.
                if (sender == null || text == null || sender.userID == UserInfo.getInstance().user_im_id
                    || sender.userID != chatView?.getChatId()) {
                    return
                }
                // 处理消息
                if (sender.userID != "system_message") {//系统消息
                    if (!TextUtils.isEmpty(text)) {
                        val msg = buildTextBean(sender, text)
                        // buildTextBean takes no message id, so the id from the callback is set
                        // here.
                        msg.msgId = msgID
                        dispatchMessage(msg)
                    }
                }
            }
        }
    }


    /**
     *  高级消息监听
     *  接收新消息、接收消息撤回
     */
    private val advancedListener: V2TIMAdvancedMsgListener by lazy {
        object : V2TIMAdvancedMsgListener() {
            override fun onRecvNewMessage(msg: V2TIMMessage?) {
                if (msg == null) {
                    return
                }
                // Own messages, the system_message account and other conversations are dropped;
                // own sends are shown through the send callbacks.
                if (msg.isSelf || msg.userID == "system_message" || msg.sender != chatView?.getChatId()) {//系统消息, 其他会话
                    return
                }
                // Text arrives through the simple listener, so the checks below drop it here and
                // in effect pass on image messages that have an image element, plus any elem type
                // not listed.
                if (msg.elemType == V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE && msg.imageElem == null) {
                    return
                }
                if (msg.elemType == V2TIMMessage.V2TIM_ELEM_TYPE_TEXT) {
                    return
                }
                if (msg.elemType == V2TIMMessage.V2TIM_ELEM_TYPE_FACE) {
                    return
                }
                if (msg.elemType == V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM) {
                    return
                }
                if (msg.elemType == V2TIMMessage.V2TIM_ELEM_TYPE_NONE) {
                    return
                }
                if (msg.elemType == V2TIMMessage.V2TIM_ELEM_TYPE_SOUND) {
                    return
                }
                if (msg.elemType == V2TIMMessage.V2TIM_ELEM_TYPE_VIDEO) {
                    return
                }
                if (msg.elemType == V2TIMMessage.V2TIM_ELEM_TYPE_FILE) {
                    return
                }
                if (msg.elemType == V2TIMMessage.V2TIM_ELEM_TYPE_LOCATION) {
                    return
                }
                if (msg.elemType == V2TIMMessage.V2TIM_ELEM_TYPE_GROUP_TIPS) {
                    return
                }

                // Whatever passes is built as item type 3, the peer image layout.
                val entity = buildMessageBean(msg, 3)
                dispatchMessage(entity)
            }

            override fun onRecvMessageRevoked(msgID: String?) {
                super.onRecvMessageRevoked(msgID)
                if (msgID != null) {
                    // Passes the revoked message's id to the view's showError, calling the
                    // constructor view directly rather than chatView.
                    view.showError(msgID)
                }
            }
        }
    }

    /**
     * Listeners are registered here and removed only in onDetach.
     */
    init {
        view.setPresenter(this)
        V2TIMManager.getInstance().addSimpleMsgListener(simpleListener)
        V2TIMManager.getMessageManager().addAdvancedMsgListener(advancedListener)
    }


    /**
     * parse the V2TIMMessage list to local model list
     */
    private fun buildMessages(msgList: List<V2TIMMessage>?): List<ImMsgBean> {
        val entityList = ArrayList<ImMsgBean>()
        LogUtils.debug("handleResult1111",msgList?.toString())
        if (!msgList.isNullOrEmpty()) {
            // Example: a page [m3, m2, m1], newest first, sets lastMessage to m1, so the next
            // request asks for messages older than m1.
            lastMessage = msgList[msgList.size-1]

            for (v2 in msgList) {
                LogUtils.debug("handleResult111111",v2.elemType.toString())
                val entity = ImMsgBean()
                entity.avatar = v2.faceUrl
                entity.userId = v2.sender

                // Unlike the live-message builders, history takes its time from the message
                // itself.
                entity.time = IMUtils.getMessageTime(v2)
                if (v2.elemType == V2TIMMessage.V2TIM_ELEM_TYPE_TEXT) { //文本
                    val textElem = v2.textElem
                    val parsedData = IMUtils.parseTextOrDefault(textElem?.text)
                    entity.content = parsedData.content
                    entity.stringList = parsedData.stringList
                    entity.isMe = entity.userId == UserInfo.getInstance().user_im_id
                    // Status 6 is treated as revoked and gives item type 4 whichever side sent it.
                    if (v2.status != 6) {
                        entity.itemType = if (entity.userId != UserInfo.getInstance().user_im_id) {
                            1
                        } else {
                            0
                        }
                    } else {//已撤回
                        entity.itemType = 4
                    }
                } else if (v2.elemType == V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE) { //图片
                    LogUtils.debug("handleResult222222","${v2.imageElem}")
                    val imgElem: V2TIMImageElem? = v2.imageElem
                    LogUtils.debug("handleResult233333",imgElem?.path)
                    val imageInfoList = v2.imageElem?.imageList
                    entity.picUrl = imageInfoList
                    entity.isMe = entity.userId == UserInfo.getInstance().user_im_id
                    if (v2.status != 6) {//未撤回
                        entity.itemType = if (entity.userId != UserInfo.getInstance().user_im_id) {
                            3
                        } else {
                            2
                        }
                    } else {//已撤回
                        entity.itemType = 4
                    }
                }  //其他类型不处理
                // Elem types other than text and image keep the bean's default content and item
                // type but are still added, with the raw message attached.
                entity.msg = v2
                entityList.add(entity)
            }
        }
        // The SDK pages newest first; the screen lists oldest first, so the page is reversed.
        return entityList.reversed()
    }

    private fun launchHandleData(msgList: List<V2TIMMessage>?) {
        scope.launch {
            // Conversion, and the lastMessage update inside it, run on the IO dispatcher while the
            // view calls wait for the result on Main.
            val deferred = async(dispatcher) {
                buildMessages(msgList)
            }

            val result = deferred.await()
            // onComplete runs before the empty check, so the refresh indicator stops even when a
            // page holds no messages.
            chatView?.onComplete()
            if (result.isNullOrEmpty()) {
                return@launch
            }
            // Example: 45 stored messages give pages of 20, 20 and 5; the first is shown with
            // showMessages, the other two appended.
            if (firstLoad) {
                firstLoad = false
                chatView?.showMessages(result)
            } else {
                chatView?.appendMessages(result)
            }
            // Older pages come by pulling down, so the footer's load-more stays off.
            chatView?.setHasMore(false)
            loading = false
            LogUtils.debug("test22222",loading.toString())
        }
    }

    /**
     * 获取历史记录
     */
    private fun fetchHistory() {
        // 获取会话最近的消息
        loading = true
        LogUtils.debug("test11111",true.toString())
        // With lastMessage null the newest pageSize messages come back; after that each call
        // continues from the oldest message already loaded.
        V2TIMManager.getMessageManager()
            .getC2CHistoryMessageList(
                chatView?.getChatId(),
                pageSize,
                lastMessage, object : V2TIMValueCallback<List<V2TIMMessage>> {
                    override fun onSuccess(msgList: List<V2TIMMessage>?) {
                        //  处理消息, 转拆分 成本地model  data model
                        launchHandleData(msgList)
                    }

                    override fun onError(code: Int, desc: String?) {
                        if (!TextUtils.isEmpty(desc)) {
                            // Failures reach the view only as a toast with the SDK's description,
                            // and only when that description is non-empty.
                            currentView?.showToast(desc)
                        }
                        currentView?.onComplete()
                        // Error code 70107 additionally hides the questions panel.
                        if (code == 70107) {
                            currentView?.hideQuestions()
                        }
                    }
                })
    }

    override fun loadHistory() {
        //  检索历史记录
        fetchHistory()
    }

    /**
     * Both outcomes are ignored, so a failed read mark leaves the screen unchanged.
     */
    override fun setMsgAsRead() {
        // 标记消息为已读状态
        V2TIMManager.getMessageManager()
            .markC2CMessageAsRead(
                chatView?.getChatId(),
                object : V2TIMCallback {
                    override fun onError(code: Int, desc: String?) {
                    }

                    override fun onSuccess() {
                    }
                })
    }

    private fun dispatchMessage(entity: ImMsgBean) {
        chatView?.addMessage(entity)
        // A message shown in the open chat is read, so the conversation list shows no unread count for it.
        setMsgAsRead()
    }

    /**
     * Builds a peer text bean (item type 1) from a simple-listener callback; the time comes from
     * IMUtils.getMessageTime with no message, and the raw message field is not set.
     */
    fun buildTextBean(sender: V2TIMUserInfo, text: String): ImMsgBean {
        val entity = ImMsgBean()
        entity.userId = sender.userID
        entity.avatar = sender.faceUrl
        entity.time = IMUtils.getMessageTime(null)
        val parsedData = IMUtils.parseTextOrDefault(text)
        entity.content = parsedData.content
        entity.stringList = parsedData.stringList
        entity.itemType = 1
        return entity
    }

    /**
     * Shared by the advanced listener and both send callbacks; the caller chooses the item type,
     * and content is filled only for text and image elements.
     */
    fun buildMessageBean(msg: V2TIMMessage, type: Int): ImMsgBean {
        val entity = ImMsgBean()
        entity.userId = msg.sender
        entity.avatar = msg.faceUrl
        entity.time = IMUtils.getMessageTime(null)
        if (msg.elemType == V2TIMMessage.V2TIM_ELEM_TYPE_TEXT) {
            val textElem = msg.textElem
            val parsedData = IMUtils.parseTextOrDefault(textElem?.text)
            entity.content = parsedData.content
            entity.stringList = parsedData.stringList
        } else if (msg.elemType == V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE) {
            entity.picUrl = msg.imageElem?.imageList
        }
        entity.msg = msg
        entity.itemType = type
        return entity
    }

    /**
     * 普通用户消息
     */
    override fun sendTextMessage(mSendContent: String, receiverId: String) {
        // The loading dialog stays up until the send callback reports success or error.
        currentView?.showLoadingDialog(AppConstManager.getInstance().context.getString(R.string.middle_handle_data))
        //构造一条消息
        val msg = V2TIMManager.getMessageManager().createTextMessage(mSendContent)

        /**
         * OfflinePushInfo 可以自定义离线推送的标题
         */
        val info = V2TIMOfflinePushInfo()
        info.title = AppConstManager.getInstance().context.getString(R.string.msg_one_message)
        // The push description uses the parsed content of the text rather than the raw input.
        val parsedData = IMUtils.parseTextOrDefault(mSendContent)
        info.desc = parsedData.content


        // 发送消息
        V2TIMManager.getMessageManager()
            .sendMessage(msg, receiverId, null,
                0, false, info,object : V2TIMSendCallback<V2TIMMessage>{
                    // Sent text is shown from the message the SDK returns, built as item type 0.
                    override fun onSuccess(msg: V2TIMMessage?) {
                        currentView?.dismissLoadingDialog()
                        if (msg == null) {
                            return
                        }
                        // Clears the view's empty state before the first sent message is added.
                        currentView?.showEmpty()
                        dispatchMessage(buildMessageBean(msg, 0))
                    }

                    override fun onError(code: Int, desc: String?) {
                        currentView?.dismissLoadingDialog()
                        if (!TextUtils.isEmpty(desc)) {
                            currentView?.showToast(desc)
                        }
                    }

                    override fun onProgress(progress: Int) {
                    }

                })

    }

    /**
     * 普通用户消息-图片
     */
    override fun sendImageMessage(mSendPath: String, receiverId: String) {
        currentView?.showLoadingDialog(AppConstManager.getInstance().context.getString(R.string.middle_handle_data))
        val msg = V2TIMManager.getMessageManager().createImageMessage(mSendPath)

        val info = V2TIMOfflinePushInfo()
        // Image pushes carry a fixed title and description, since there is no text to preview.
        info.title = AppConstManager.getInstance().context.getString(R.string.app_name)
        info.desc = AppConstManager.getInstance().context.getString(R.string.msg_pic_message)
        // 发送消息
        V2TIMManager.getMessageManager()
            .sendMessage(msg, receiverId, null,
                0, false, info, object : V2TIMSendCallback<V2TIMMessage>{
                    override fun onSuccess(msg: V2TIMMessage?) {
                        currentView?.dismissLoadingDialog()
                        if (msg == null) {
                            return
                        }
                        // A sent image is shown as item type 2, without the showEmpty call made
                        // for text.
                        dispatchMessage(buildMessageBean(msg, 2))
                    }

                    override fun onError(code: Int, desc: String?) {
                        currentView?.dismissLoadingDialog()
                        if (!TextUtils.isEmpty(desc)) {
                            currentView?.showToast(desc)
                        }
                    }

                    override fun onProgress(progress: Int) {
                    }

                })
    }

    /**
     * 获取常见问题列表
     */
    override fun loadQuestions() {
        currentView?.showLoadingDialog(AppConstManager.getInstance().context.resources.getString(R.string.middle_get_data))

        // subscribe from BasePresenter runs the repository's request with this observer.
        subscribe(object : ResponseDisposableObserver<QuestionBean>() {
            override fun onFailed(code: Int, errMsg: String) {
                super.onFailed(code, errMsg)
                currentView?.showQuestionError()
            }

            override fun onSuccess(data: QuestionBean?, desc: String) {
                // A null or empty question list shows nothing, though onComplete still closes the
                // dialog.
                if (data?.frequently_qa != null && data.frequently_qa.isNotEmpty()) {
                    currentView?.showQuestions(data.frequently_qa)
                }
            }

            override fun onComplete() {
                super.onComplete()
                currentView?.dismissLoadingDialog()
            }

            // The dialog is closed here too, because an Rx observer gets either onError or
            // onComplete, never both.
            override fun onError(e: Throwable) {
                super.onError(e)
                currentView?.showQuestionError()
                currentView?.dismissLoadingDialog()
            }

        }, repository.fetchQuestionList())
    }

    /**
     * Clearing chatView first means callbacks already in flight find no view; removing the
     * listeners stops new message callbacks.
     */
    override fun onDetach() {
        chatView = null
        V2TIMManager.getInstance().removeSimpleMsgListener(simpleListener)
        V2TIMManager.getMessageManager().removeAdvancedMsgListener(advancedListener)
    }
}
