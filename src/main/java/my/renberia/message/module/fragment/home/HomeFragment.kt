/*
 * Shows the list of conversations with pull to refresh, pull-up paging and swipe to delete, as the
 * view half of a presenter contract. lazyLoadData starts a refresh, and the refresh listener asks
 * the presenter to load. The HomeContract.View methods then replace, append or merge rows, switch
 * load-more on or off, and stop the spinners. A delete request from the adapter opens a confirm
 * dialog; on confirm it hands the position and conversation id to the presenter, and
 * removeConversation removes the row through the swipe helper. A LoginEvent either shows the error
 * state or reloads.
 */
package my.renberia.message.module.fragment.home

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.alibaba.android.arouter.facade.annotation.Route
import com.component.base.base.BaseFragment
import com.component.base.base.BasePresenter
import com.component.base.base.OnItemClickListener
import com.component.base.event.LoginEvent
import com.component.base.util.LogUtils
import com.component.base.util.click.CustomClickListener
import com.component.base.util.recyclerview.RvHelper
import com.lxj.xpopup.XPopup
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import my.renberia.message.R
import my.renberia.message.module.adapter.message.HomeMsgListAdapter
import my.renberia.middle.model.bean.message.ImUserInfo
import my.renberia.middle.utils.jump.MsgJumpUtil
import my.renberia.middle.utils.swipe.WeSwipe
import my.renberia.middle.widget.dialog.CommonTwoBtnTipDialog
import my.renberia.middle.widget.view.recyclerview.Decoration
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/msg/fragment/main", extras = 1)
class HomeFragment : BaseFragment(), CustomClickListener.OnClick,
    OnItemClickListener, OnRefreshLoadMoreListener, HomeContract.View {
    /**
     * Filled only through setPresenter; while it is null, refresh, paging, merging and delete
     * confirmations all do nothing.
     */
    private var presenter1: HomeContract.Presenter? = null

    private val adapterLazy by lazy {
        // The adapter reports back through this fragment's onItemClick.
        HomeMsgListAdapter(this)
    }

    /**
     * Only code 0 is handled, and objs[0] must then be the row's ImUserInfo; other codes are
     * ignored.
     */
    override fun onItemClick(what: Int, position: Int, vararg objs: Any?) {
        when (what) {
            // 0 表示删除请求
            0 -> {
                onItemDeleteRequest(position, objs[0])
            }
        }
    }

    private fun onItemDeleteRequest(position: Int, obj: Any?) {
        // A null payload drops the request without showing a dialog.
        if (obj == null) return
        val userInfo = obj as ImUserInfo
        val conversationId: String = userInfo.conversationID
        this.showDeleteDialog(position, conversationId)
    }

    private fun getAdapter() = adapterLazy

    private fun openMessageSetting() {
        MsgJumpUtil.openMsgNotification()

    }

    private fun showDeleteDialog(position: Int, conversationId: String) {
        val activity= this.activity
        // No dialog is built for a detached fragment or a finishing activity, so a late swipe is
        // dropped.
        if (activity == null || activity.isFinishing) {
            return
        }
        val tipDialog = CommonTwoBtnTipDialog(activity)
        tipDialog.setContentTexts(getString(R.string.msg_del_message_tips),resources.getString(R.string.middle_cancel),getString(R.string.middle_del))
        tipDialog.setClickListener(object : CommonTwoBtnTipDialog.DialogClickListener {
            override fun onCancel() {

            }

            // The position and id captured when the dialog opened are passed on unchanged.
            override fun onConfirm() {
                presenter1?.deleteConversation(position, conversationId)
            }

        })
        XPopup.Builder(activity).asCustom(tipDialog)
        tipDialog.show()
    }

    /**
     * false turns off pull-up paging, so onLoadMore stops firing once the last page has arrived.
     */
    override fun setHasMore(hasMore: Boolean) {
        view?.findViewById<SmartRefreshLayout?>(R.id.smart_refresh)
            ?.setEnableLoadMore(hasMore)
    }

    override fun setPresenter(p: HomeContract.Presenter?) {
        presenter1 = p
    }

    /**
     * Replaces all rows and marks the data as loaded in the base class; showTopMessages does the
     * same replacement without that mark.
     */
    override fun showMessages(friends: List<ImUserInfo>) {
        getAdapter().setData(friends)
        getAdapter().notifyDataSetChanged()
        setDataLoaded(true)
    }
    override fun showTopMessages(friends: List<ImUserInfo>) {
        getAdapter().setData(friends)
        getAdapter().notifyDataSetChanged()
    }

    /**
     * Empty changes are ignored. With an empty list the changes become the whole list, so two
     * changed conversations arriving on an empty screen give a two-row list. Otherwise the
     * presenter merges the changes into the current rows.
     */
    override fun showChangedMessages(friends: MutableList<ImUserInfo>) {
        LogUtils.debug("test55555555",getAdapter().getData().toString())

        if (friends.isEmpty()) return
        if (getAdapter().getData().isEmpty()) {
            // The first conversation replaces the empty or error state.
            this.showContent()
            this.showTopMessages(friends)
        } else {
            presenter1?.updateMessages(getAdapter().getData(), friends)
        }

    }

    /**
     * Adds a page after the existing rows, then redraws the whole list.
     */
    override fun appendMessages(friends: List<ImUserInfo>) {
        getAdapter().addData(friends)
        getAdapter().notifyDataSetChanged()
    }

    /**
     * INVISIBLE hides the list but keeps its layout space; showContent makes it VISIBLE again.
     */
    override fun showError() {
        super<BaseFragment>.showError()
        view?.findViewById<View?>(R.id.recycler_view)?.setVisibility(View.INVISIBLE)
    }

    override fun showContent() {
        super<BaseFragment>.showContent()
        view?.findViewById<View?>(R.id.recycler_view)?.setVisibility(View.VISIBLE)
    }

    override fun showLoading() = super<BaseFragment>.showLoading()

    override fun showEmpty() {
        super<BaseFragment>.showEmpty()
        view?.findViewById<View?>(R.id.recycler_view)?.setVisibility(View.INVISIBLE)
    }


    /**
     * Removal goes through the adapter's swipe-aware delete rather than through a plain data
     * change.
     */
    override fun removeConversation(position: Int) {
        getAdapter().deleteWithSwipe(position)
    }

    // 1: registered on EventBus for LoginEvent
    override fun getBaseFlags(): Int {
        return 1
    }

    override fun createPresenter(): BasePresenter {
        return HomePresenter(this as HomeFragment, requireContext())
    }

    override fun initEvents() {
        super.initEvents()
        // The adapter is attached and then wrapped by WeSwipe, and the adapter keeps that swipe
        // handle for deleteWithSwipe.
        val rv: RecyclerView = requireView().findViewById(R.id.recycler_view)
        RvHelper.initRecyclerView(rv, getAdapter() as RecyclerView.Adapter<*>, 1)
        val swipe = WeSwipe.attach(rv)
        getAdapter().setSwipe(swipe)
        val itemAnimator = rv.itemAnimator as SimpleItemAnimator
        // Turned off so that a changed row is redrawn in place instead of cross-fading between its
        // old and new views.
        itemAnimator.supportsChangeAnimations = false
        rv.addItemDecoration(Decoration(false, false))
        // This fragment handles both the refresh callback and the load-more callback.
        requireView().findViewById<SmartRefreshLayout?>(R.id.smart_refresh)
            ?.setOnRefreshLoadMoreListener(this)
    }

    override fun initListeners() {
        super.initListeners()

        setStatusBarHeight(requireView().findViewById<View?>(R.id.v_top_top), ConstraintLayout::class.java)
    }

    override fun initTitleBar(view: View?) {
        super.initTitleBar(view)
        requireView().findViewById<AppCompatImageView>(R.id.iv_msg).setOnClickListener(CustomClickListener(this, false))
    }

    /**
     * Stops both spinners, so one callback serves whichever load was running.
     */
    override fun onComplete() {
        view?.findViewById<SmartRefreshLayout?>(R.id.smart_refresh)?.finishRefresh()
        view?.findViewById<SmartRefreshLayout?>(R.id.smart_refresh)?.finishLoadMore()
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        // SmartRefresh v2 takes a zero duration for a cancelled pull, and would never refresh.
        view?.findViewById<SmartRefreshLayout?>(R.id.smart_refresh)?.autoRefresh(100, 300, 1.0f, false)


    }

    override fun getLayoutId(): Int {
        return R.layout.msg_frag_home
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onSingleClick(v: View?) {
        when (v?.id) {
            R.id.iv_msg -> {
                openMessageSetting()
            }
        }
    }

    override fun onFastClick(v: View?) {
        when (v?.id) {
            else -> {}
        }
    }

    /**
     * A pull-down reloads from the start through the presenter.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        presenter1?.loadMessages()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Forwards to loadMoreMessages; this does nothing while no presenter is set.
        presenter1?.loadMoreMessages()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: LoginEvent) {
        // Type 0 moves the screen to the error state; any other type reruns lazyLoadData, which
        // starts a new auto refresh.
        if (event.type == 0) {
            showError()
        } else {
            lazyLoadData()
        }
    }
}
