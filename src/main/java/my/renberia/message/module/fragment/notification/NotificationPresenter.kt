/*
 * Runs a paged notification list for a view. The view's refresh and load-more requests call
 * loadNotifications or loadMoreNotifications, which choose an alert or notification request based
 * on the view's type. Each request is subscribed to the repository with an observer that updates
 * the view. The shared page counter decides whether results replace or extend the list. It
 * advances only after a non-empty page, so a failed or empty load-more repeats the same page. The
 * view reference is cleared in onDetach, which is why every callback reaches it through a
 * null-safe call.
 */
package my.renberia.message.module.fragment.notification

import android.content.Context

import com.component.base.base.BasePresenter
import com.component.base.net.ResponseDisposableObserver

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

import my.renberia.message.model.bean.notification.AlertListBean
import my.renberia.message.model.bean.notification.NotificationItemBean
import my.renberia.message.model.bean.notification.NotificationListBean
import my.renberia.message.model.repository.NotificationRepository
import my.renberia.middle.model.bean.message.SystemMsgBean

class NotificationPresenter : BasePresenter, NotificationContract.Presenter {

    /**
     * Null after onDetach, so responses that arrive later change nothing on screen.
     */
    private var view: NotificationContract.View?
    private val scope = CoroutineScope(Dispatchers.Main)
    private val repository : NotificationRepository
    /**
     * The next page to request, starting at 1. Only loadNotifications resets it, and only a
     * non-empty success increments it.
     */
    private var page = 1
    /**
     * This value is not sent with requests. It only decides whether more pages exist: 20 items
     * leave load-more on, and 7 items turn it off.
     */
    private var pageSize = 20

    constructor(view: NotificationContract.View, context: Context?) {
        Dispatchers.IO
        this.view = view
        // Hands the presenter to the view, which sends gestures, item clicks and cancellation back
        // to this object.
        this.view?.setPresenter(this)
        repository  = NotificationRepository(context)
    }

    override fun onDetach() {
        this.view = null
    }

    // type "1" lists alerts, any other type lists notifications
    private fun loadData() {
        if (view?.getNotificationType() == "1") {
            loadAlertList()
        } else {
            loadNotificationList()
        }
    }

    private fun loadAlertList(){
        // Alert results arrive as system messages and go through toItemBeans before reaching the
        // view. This request sends the page number but not the type.
        subscribe(object : ResponseDisposableObserver<AlertListBean>() {
            override fun onSuccess(bean: AlertListBean?, message: String?) {
                // Null or empty data shows the empty state only on the first page, and always
                // stops load-more.
                if (bean != null && bean.data != null && bean.data.isNotEmpty()) {
                    view?.showContent()
                    if (page == 1) {
                        view?.showNotifications(toItemBeans(bean.data))
                    } else {
                        view?.appendNotifications(toItemBeans(bean.data))
                    }
                    // After a full first page of 20 items, page becomes 2, so the next load-more
                    // asks for page 2 and appends.
                    page++
                    view?.setHasMore(bean.data.size >= pageSize)
                } else {
                    if (page == 1) {
                        view?.showEmpty()
                    }
                    view?.setHasMore(false)
                }
            }

            // A first-page error restores the content view instead of an error state.
            // view.onComplete stops the spinners. The page number stays the same, so a retry
            // repeats the request.
            override fun onError(e: Throwable) {
                super.onError(e)
                if (page == 1) {
                    view?.showContent()
                }
                view?.onComplete()

            }

            // A server-reported failure is silent on the first page and shows a toast on later
            // pages. This override does not call view.onComplete itself.
            override fun onFailed(code: Int, error: String) {
                super.onFailed(code, error)
                if (page == 1) {
                    view?.showContent()
                } else {
                    view?.showToast(error)
                }

            }

            // Stops the refresh and load-more animations after the stream ends normally.
            override fun onComplete() {
                super.onComplete()
                view?.onComplete()
            }

        }, repository.fetchAlertList(page.toString() ))
    }

    private fun loadNotificationList(){
        // Follows the same paging rules as the alert list, but passes items to the view unchanged
        // and sends the view's type with the request.
        subscribe(object : ResponseDisposableObserver<NotificationListBean>() {
            override fun onSuccess(bean: NotificationListBean?, message: String?) {
                if (bean != null && bean.data != null && bean.data.isNotEmpty()) {
                    view?.showContent()
                    if (page == 1) {
                        view?.showNotifications(bean.data)
                    } else {
                        view?.appendNotifications(bean.data)
                    }
                    page++
                    view?.setHasMore(bean.data.size >= pageSize)
                } else {
                    if (page == 1) {
                        view?.showEmpty()
                    }
                    view?.setHasMore(false)
                }
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                if (page == 1) {
                    view?.showContent()
                }
                view?.onComplete()

            }

            override fun onFailed(code: Int, error: String) {
                super.onFailed(code, error)
                if (page == 1) {
                    view?.showContent()
                } else {
                    view?.showToast(error)
                }

            }

            override fun onComplete() {
                super.onComplete()
                view?.onComplete()
            }

        }, repository.fetchNotificationList(view?.getNotificationType(), page.toString() ))
    }

    // System messages are shown as already-read H5 notification items
    private fun toItemBeans(items: List<SystemMsgBean>): List<NotificationItemBean> {
        val list = mutableListOf<NotificationItemBean>()
        for (item in items) {
            val msg = NotificationItemBean()
            msg.h5_url = item.h5_url
            msg.title = item.title
            msg.summary = item.summary
            msg.created_at = item.created_at
            msg.n_type = 3
            msg.read_state = true
            list.add(msg)
        }
        return list
    }

    /**
     * Fire-and-forget: onSuccess is empty, so the caller has to update the item's read state
     * locally.
     */
    override fun setRead(id: String) {
        subscribe(object : ResponseDisposableObserver<Any>() {
            override fun onSuccess(bean: Any?, message: String?) {

            }
        }, repository.markNotificationRead(id))
    }


    override fun loadNotifications() {
        // A full reload restarts at the first page, while loadMoreNotifications keeps the current
        // page and so fetches the next one.
        page = 1
        loadData()
    }

    /**
     * If no page has loaded successfully yet, page is still 1 and the result replaces the list
     * instead of appending to it.
     */
    override fun loadMoreNotifications() {
        loadData()
    }

    /**
     * Delegates to the base presenter's clearDisposables. page is not reset here, so a caller that
     * wants a fresh list must go through loadNotifications.
     */
    override fun cancelRequests() {
        clearDisposables()
    }



}
