/*
 * Shows the user's saved addresses and lets them add, edit, delete or pick one. The presenter made
 * in createPresenter registers itself through setPresenter, and loadData asks it for the list,
 * which comes back through showAddresses or one of the showEmpty, showError and showLoading state
 * calls. Row taps arrive in onItemClick, which stores the row index before acting, because
 * removeAddress needs it once the presenter reports a successful delete. When from is nonzero, a
 * tapped row is posted as a SelectAddressEvent and the screen closes instead of opening the
 * editor.
 */
package my.renberia.user.module.activity.account.settings.address

import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.component.base.base.BaseActivity
import com.component.base.base.BasePresenter
import com.component.base.base.OnItemClickListener
import com.component.base.util.click.CustomClickListener
import com.component.base.util.recyclerview.RvHelper
import com.lxj.xpopup.XPopup
import kotlinx.android.synthetic.main.user_activity_address_manager.*
import my.renberia.middle.model.event.address.SelectAddressEvent
import my.renberia.middle.model.event.change.ChangeAddressEvent
import my.renberia.middle.utils.jump.UserJumpUtil
import my.renberia.middle.utils.swipe.WeSwipe
import my.renberia.middle.widget.dialog.CommonTwoBtnTipDialog
import my.renberia.user.R
import my.renberia.user.model.bean.address.UserAddressBean
import my.renberia.user.module.adapter.address.UserAddressAdapter
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/user/activity/address_manager")
class AddressManagerActivity : BaseActivity(), AddressManagerContract.View,
    OnItemClickListener,
    CustomClickListener.OnClick {

    /**
     * Built on first use in initObservers; showAddresses and removeAddress change its data in
     * place.
     */
    private val adapter : UserAddressAdapter by lazy { UserAddressAdapter(this) }
    /**
     * Row index from the latest onItemClick call, so removeAddress can notify the adapter for the
     * deleted row.
     */
    private var position = 0

    // 0: opened from settings (edit on click), 1: select with receiver name and phone
    @JvmField
    @Autowired
    var from : Int = 0

    /**
     * Set only through setPresenter, which the presenter's constructor calls; every use is
     * null-safe, so calls made before then do nothing.
     */
    private var mPresenter : AddressManagerContract.Presenter? = null

    override fun setPresenter(presenter : AddressManagerContract.Presenter?) {
        mPresenter = presenter
    }

    /**
     * Replaces the whole list and redraws every row; single-row updates go through removeAddress
     * instead.
     */
    override fun showAddresses(data : List<UserAddressBean>) {
        adapter.setData(data)
        adapter.notifyDataSetChanged()
    }

    override fun getLayoutId() = R.layout.user_activity_address_manager

    override fun initParams() {
        super.initParams()
        // Fills from with the launching intent's "from" extra; this must run before any click
        // handling reads from.
        ARouter.getInstance().inject(this)
    }

    override fun getBaseFlags() = 1

    override fun initEvents() {
        super.initEvents()

        initBackButton()

        // The right header icon becomes the add button in initRequests; its clicks reach
        // onSingleClick.
        findViewById<AppCompatImageView>(R.id.iv_right).setOnClickListener(CustomClickListener(this, false))
    }

    override fun createPresenter() : BasePresenter = AddressManagerPresenter(this, this)

    override fun initObservers() {
        super.initObservers()

        // Change animations are turned off below, so the notifyItemRangeChanged in removeAddress
        // rebinds rows without a cross-fade.
        RvHelper.initRecyclerView(recycler_view, adapter, 1)
        WeSwipe.attach(recycler_view)
        (recycler_view.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
    }

    override fun initRequests() {
        super.initRequests()

        setTitle(resources.getString(R.string.user_address_management))

        findViewById<View>(R.id.v_head_line).visibility = View.VISIBLE

        with(findViewById<AppCompatImageView>(R.id.iv_right)) {
            visibility = View.VISIBLE
            setImageResource(R.drawable.middle_ic_add)
        }

        setStatusBarHeightOnView(findViewById<View>(R.id.v_head_top))
    }

    /**
     * Any ChangeAddressEvent reloads the whole list through the presenter, so changes made on the
     * add or edit screen show up here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event : ChangeAddressEvent?) {
        loadData()
    }

    override fun loadData() {
        super.loadData()
        mPresenter?.loadAddresses()
    }

    override fun setHasMore(hasMore : Boolean) {
    }

    override fun onComplete() {

    }

    override fun onFastClick(view : View?) {
    }

    override fun onSingleClick(view : View?) {
        when (view?.id) {
            R.id.iv_right -> {
                openAddAddress()
            }
            else -> {
            }
        }
    }

    // action 0: item click, 1: delete, 2: edit
    override fun onItemClick(action : Int, position : Int, vararg data : Any?) {
        // Every action expects the tapped UserAddressBean as the first data item; the cast throws
        // if it is missing or of another type.
        val bean = data[0] as UserAddressBean
        this.position = position
        when (action) {
            0 -> {
                handleItemClick(bean)
            }
            1 -> {
                showDeleteDialog(bean)
            }
            2 -> {
                openEditAddress(bean)
            }
            else -> {
            }
        }
    }

    private fun handleItemClick(bean : UserAddressBean) {
        // Any nonzero from selects the address; 0 opens the editor.
        if (from != 0) {
            returnSelectedAddress(bean)
        } else {
            openEditAddress(bean)
        }
    }

    private fun showDeleteDialog(bean : UserAddressBean) {
        val dialog = CommonTwoBtnTipDialog(this)
        dialog.setContentTexts(
            resources.getString(R.string.user_del_address_tips),
            resources.getString(R.string.middle_cancel),
            resources.getString(R.string.user_del_address)
        )

        dialog.setClickListener(object : CommonTwoBtnTipDialog.DialogClickListener {
            override fun onConfirm() {
                // Only confirming deletes; on success the presenter calls removeAddress.
                mPresenter?.deleteAddress(bean)
            }

            override fun onCancel() {
            }
        })
        XPopup.Builder(this).asCustom(dialog)

        dialog.show()
    }

    private fun openAddAddress() = UserJumpUtil.openAddOrEditAddress("")

    /**
     * Editing opens the same screen as adding, given this address's id.
     */
    private fun openEditAddress(bean : UserAddressBean) =
        UserJumpUtil.openAddOrEditAddress(bean.id)

    private fun returnSelectedAddress(bean : UserAddressBean) {
        // from 1 also sends the receiver name and phone; any other nonzero value sends only the id
        // and the formatted address.
        when (from) {
            1 -> {
                EventBus.getDefault()
                    .post(
                        SelectAddressEvent(
                            bean.id, formatAddress(bean),
                            bean.name, bean.phone
                        )
                    )
            }
            else -> {
                EventBus.getDefault().post(SelectAddressEvent(bean.id, formatAddress(bean)))
            }
        }
        finishCurrent()
    }

    private fun formatAddress(bean : UserAddressBean) : String {
        return "${if (TextUtils.isEmpty(bean.state.trim())) "" else bean.state.trim()}" +
                "${if (TextUtils.isEmpty(bean.city.trim())) "" else ", ${bean.city.trim()}"}" +
                "${if (TextUtils.isEmpty(bean.address.trim())) "" else ", ${bean.address.trim()}"}" +
                "${if (TextUtils.isEmpty(bean.address_line2.trim())) "" else ", ${bean.address_line2.trim()}"}" +
                "${if (TextUtils.isEmpty(bean.postcode.trim())) "" else "\n${bean.postcode.trim()}"}"
    }

    /**
     * Called after a delete succeeds. It removes the bean by equality and uses position from the
     * latest onItemClick. With no rows left it shows the add-an-address prompt. Otherwise, with 5
     * rows and row 1 deleted, 4 remain and rows 1 to 3 are rebound so their positions stay
     * current.
     */
    override fun removeAddress(bean : UserAddressBean) {
        adapter.data.remove(bean)
        if (adapter.data.isEmpty()) {
            showError()
        } else {
            adapter.notifyItemRemoved(position)
            adapter.notifyItemRangeChanged(position, adapter.data.size - position)
        }
    }

    /**
     * The presenter calls this when loading fails; the list is hidden behind the empty state.
     */
    override fun showEmpty() {
        showEmpty2()
        recycler_view?.visibility = View.INVISIBLE
    }

    /**
     * Used for a null or empty list and after the last row is deleted; the status view's tip text
     * is replaced with a prompt to add an address.
     */
    override fun showError() {
        showError3()
        statusLayoutView?.apply {
            findViewById<TextView>(R.id.tv_tips).text =
                this@AddressManagerActivity.resources.getString(R.string.user_please_add_an_address)
        }
        recycler_view?.visibility = View.INVISIBLE
    }

    /**
     * Switches back to content and unhides the list; the presenter calls this before showAddresses
     * to undo showEmpty or showError.
     */
    override fun showLoading() {
        showContent()
        recycler_view?.visibility = View.VISIBLE
    }
}
