/*
 * Drives a home screen that lists instant-messaging conversations from the Tencent IM SDK
 * conversation manager. Pages are requested through loadConversations with a sequence cursor,
 * turned into ImUserInfo rows on the IO dispatcher, and handed to the view as a first page or an
 * appended page. A listener registered at construction pushes changed or new conversations
 * separately, but only while no page request is pending. Rows for the logged-in user's own IM id
 * and for "system_message" are dropped, and the service account row gets itemType 0. onDetach
 * clears the listener and releases the view.
 */
package my.renberia.message.module.fragment.home

import android.content.Context
import com.component.base.base.BasePresenter
import com.component.base.sp.UserInfo
import com.component.base.util.AppConstManager
import com.component.base.util.LogUtils
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.imsdk.v2.V2TIMConversationListener
import com.tencent.imsdk.v2.V2TIMConversationResult
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMValueCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import my.renberia.message.R
import my.renberia.middle.model.bean.message.ImUserInfo
import my.renberia.middle.utils.common.UserUtil
import my.renberia.middle.utils.jump.LoginJumpUtil
import my.renberia.middle.utils.msg.IMUtils

class HomePresenter(view: HomeContract.View, context: Context) : BasePresenter(),
    HomeContract.Presenter {
    /**
     * Coroutines start on the main thread, so every view call runs there; only the row building is
     * moved to ioDispatcher.
     */
    private val scope = CoroutineScope(Dispatchers.Main)
    private val ioDispatcher = Dispatchers.IO

    var view: HomeContract.View? = view
        private set
    /**
     * Cursor passed to getConversationList; 0 means the first page, and it also decides between
     * showing and appending, and whether empty or error states appear.
     */
    var nextSeq = 0L

    // Set while a conversation page is being fetched; listener updates are skipped meanwhile
    private var loading = false

    init {
        view.setPresenter(this)
        // The listener is set on the shared conversation manager, replacing any earlier one;
        // onDetach sets it back to null.
        V2TIMManager.getConversationManager().setConversationListener(object : V2TIMConversationListener() {
            override fun onConversationChanged(conversationList: List<V2TIMConversation>?) {
                handleList(conversationList)
            }

            override fun onNewConversation(conversationList: List<V2TIMConversation>?) {
                handleList(conversationList)
            }
        })
    }

    /**
     * loading is cleared only after the rows are built, so listener updates that arrive during
     * building are still skipped. For example, the first page (nextSeq 0) goes to showMessages and
     * stores the result's nextSeq, say 20, so the next loadMoreMessages appends from there.
     */
    private fun handleData(conversationResult: V2TIMConversationResult?) {
        scope.launch {
            val result = async(ioDispatcher) { buildResultItems(conversationResult) }.await()

            view?.onComplete()
            loading = false
            // A page whose rows were all filtered out counts as empty: nextSeq is not advanced and
            // hasMore becomes false, while a list already shown stays.
            if (conversationResult != null && result.isNotEmpty()) {
                view?.showContent()
                if (nextSeq == 0L) {
                    view?.showMessages(result)
                } else {
                    view?.appendMessages(result)
                }
                nextSeq = conversationResult.nextSeq
                view?.setHasMore(!conversationResult.isFinished)
                LogUtils.debug("test22222", loading.toString())
            } else {
                if(nextSeq == 0L) {
                    view?.showEmpty()
                }
                view?.setHasMore(false)
            }
        }
    }

    /**
     * Updates arriving while loading is true are dropped, not queued, so such a change reaches the
     * view only if the pending page contains it.
     */
    private fun handleList(conversationList: List<V2TIMConversation>?) {
        LogUtils.debug("test33333", loading.toString())
        if (conversationList != null && conversationList.isNotEmpty() && !loading  ) {
            scope.launch {
                val result = async(ioDispatcher) { buildListItems(conversationList) }.await()
                view?.showChangedMessages(result)
            }
        }
    }

    /**
     * Keeps the SDK order, unlike buildResultItems, which moves the service row to the front.
     */
    private fun buildListItems(list: List<V2TIMConversation>): List<ImUserInfo> {
        val result: MutableList<ImUserInfo> = ArrayList()
        LogUtils.debug("handleListResult", list.toString())
        for (v2TIMConversation in list) {
            LogUtils.debug("handleListResult22222", v2TIMConversation.toString())
            LogUtils.debug("handleListResult33333", v2TIMConversation.userID)
            if (v2TIMConversation.userID == UserInfo.getInstance().user_im_id || v2TIMConversation.userID == "system_message") continue
            val userInfo = IMUtils.getImUserInfo(v2TIMConversation)

            LogUtils.debug("handleListResult4444", userInfo.toString())
            userInfo.itemType = if (v2TIMConversation.userID == IMUtils.getServiceImId()) 0 else 1
            result.add(userInfo)
        }
        return result
    }

    private fun buildResultItems(conversationResult: V2TIMConversationResult?): List<ImUserInfo> {
        val result: MutableList<ImUserInfo> = ArrayList()
        LogUtils.debug("handleResult1111", conversationResult?.conversationList.toString())
        conversationResult?.conversationList?.forEach { conversation ->
            LogUtils.debug("handleResult22222", conversation.toString())
            LogUtils.debug("handleResult33333", conversation.userID)
            // return@forEach skips this conversation and moves to the next, like continue.
            if (conversation.userID == UserInfo.getInstance().user_im_id || conversation.userID == "system_message") return@forEach
            val userInfo = IMUtils.getImUserInfo(conversation)
            LogUtils.debug("handleResult44444", userInfo.toString())
            userInfo.itemType = if (conversation.userID == IMUtils.getServiceImId()) 0 else 1
            // The service row comes first.
            if (userInfo.itemType == 0) result.add(0, userInfo) else result.add(userInfo)
        }
        return result
    }

    override fun onDetach() {
        V2TIMManager.getConversationManager().setConversationListener(null)
        // Callbacks still pending after this use safe calls on view, so they no longer reach the
        // screen.
        view = null
    }

    /**
     * upList is changed in place on the IO thread, and that same list object is passed to
     * showTopMessages.
     */
    override fun updateMessages(beans: List<ImUserInfo>, upList: MutableList<ImUserInfo>) {
        scope.launch {
            val result = async(ioDispatcher) { handleUpList(beans, upList) }.await()
            view?.showTopMessages(result)
        }
    }

    // Adds the entries of beans that upList lacks (by user id), then sorts upList by time
    private fun handleUpList(beans: List<ImUserInfo>, upList: MutableList<ImUserInfo>): MutableList<ImUserInfo> {
        // Entries already in upList are never replaced. For example, upList [A t=5] and beans [A
        // t=9, B t=7], both itemType 1, gives [B t=7, A t=5]: only B is added and A keeps t=5. A
        // repeated id within beans is added once.
        for (i in beans.indices) {
            val oldData = upList.firstOrNull { it.userId == beans[i].userId }
            if (oldData == null) {
                upList.add(beans[i])
            }
        }
        if (upList.size > 1) {
            // As the pages: the service row first, then the latest activity first. The sort is
            // stable, so equal times keep their insertion order.
            upList.sortWith(compareBy<ImUserInfo> { it.itemType }.thenByDescending { it.timeStep })
        }
        return upList
    }

    override fun loadMessages() {
        // Resets the cursor so the next fetch starts again from the first page. loadMoreMessages
        // keeps the current cursor.
        nextSeq = 0
        loadConversations()
    }

    override fun loadMoreMessages() {
        loadConversations()
    }

    /**
     * Number of conversations requested per page.
     */
    private var pageSize = 20
    private fun loadConversations() {
        // When logged out, the request is skipped: the view is told the load is complete, the
        // login screen is opened, and loading and nextSeq stay unchanged.
        if (!UserUtil.isLoggedIn()) {
            view?.onComplete()
            LoginJumpUtil.toLogin()
        } else {
            // Set before the request so listener updates are ignored until handleData or onError
            // clears it.
            loading = true
            LogUtils.debug("test11111", loading.toString())
            V2TIMManager.getConversationManager().getConversationList(
                nextSeq, pageSize,
                object : V2TIMValueCallback<V2TIMConversationResult?> {
                    override fun onSuccess(conversationResult: V2TIMConversationResult?) {
                        handleData(conversationResult)
                    }

                    override fun onError(code: Int, desc: String?) {
                        // Only a failed first page shows the error state; a failed later page
                        // keeps the current list and cursor, so loading more retries the same
                        // page.
                        if (nextSeq == 0L) {
                            view?.showError()
                        }
                        loading = false
                        view?.onComplete()
                    }
                })
        }
    }

    /**
     * The dialog text comes from the application context's resources; position is not checked
     * against conversationID here.
     */
    override fun deleteConversation(position: Int, conversationID: String) {
        view?.showLoadingDialog(AppConstManager.getInstance().context.resources.getString(R.string.middle_handle_data))
        V2TIMManager.getConversationManager().deleteConversation(conversationID,
            object : V2TIMCallback {
                override fun onSuccess() {
                    view?.dismissLoadingDialog()
                    // position comes from the caller, and its row is removed only after the
                    // deletion succeeds.
                    view?.removeConversation(position)
                }

                override fun onError(code: Int, desc: String?) {
                    view?.dismissLoadingDialog()
                    view?.showToast(desc)
                }
            })
    }
}
