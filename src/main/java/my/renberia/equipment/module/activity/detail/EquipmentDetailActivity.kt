/*
 * Shows one device's details for a deviceId that ARouter injects in initParams. loadData asks the
 * presenter for the detail, and showDetail fills the item list and picture grid, then reveals the
 * edit icon. The repair button appears only when the stored ticket permission allows it. Both the
 * repair button and the edit icon open other screens keyed by the same device id. Tapping a
 * picture opens a full-screen viewer over all grid pictures, starting at the tapped one.
 */
package my.renberia.equipment.module.activity.detail

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.component.base.base.BaseActivity
import com.component.base.base.BasePresenter
import com.component.base.base.OnItemClickListener
import com.component.base.image.ImageLoader
import com.component.base.sp.UserSharePreference
import com.component.base.util.LogUtils
import com.component.base.util.click.CustomClickListener
import com.component.base.util.recyclerview.RvHelper
import com.github.ixtelix.round.RoundImageView
import com.lxj.xpopup.XPopup
import my.renberia.equipment.R
import my.renberia.equipment.model.bean.equipment.EquipmentDetailBean
import my.renberia.equipment.module.adapter.detail.DetailAdapter
import my.renberia.middle.module.adapter.pic.PicAdapter
import my.renberia.middle.utils.common.PictureSelectUtil
import my.renberia.middle.utils.dialog.XDialogImageLoader
import my.renberia.middle.utils.jump.EquipmentJumpUtil

@Route(path = "/equipment/activity/equipment_detail")
class EquipmentDetailActivity : BaseActivity(), EquipmentDetailContract.View,
    CustomClickListener.OnClick, OnItemClickListener {

    /**
     * Created lazily on first access, which is in initObservers, with this activity passed in.
     */
    private val adapter: PicAdapter by lazy { PicAdapter(this) }
    private val detailAdapter: DetailAdapter by lazy { DetailAdapter() }

    /**
     * Assigned only through setPresenter; while it is null, loadData requests nothing.
     */
    private var presenter: EquipmentDetailContract.Presenter? = null

    override fun setPresenter(presenter: EquipmentDetailContract.Presenter) {
        this.presenter = presenter
    }

    override fun getLayoutId(): Int {
        return R.layout.equipment_activity_equipment_detail
    }

    /** BaseActivity and IView both give one; the status layout's is meant. */
    override fun showContent() = super<BaseActivity>.showContent()

    @JvmField
    @Autowired
    var deviceId: String = ""

    override fun initParams() {
        super.initParams()
        ARouter.getInstance().inject(this)
    }

    override fun getEquipmentId(): String {
        return deviceId
    }

    override fun initEvents() {
        super.initEvents()
        initBackButton()
        // Both views share this activity as their handler, so onSingleClick tells them apart by
        // view id.
        findViewById<AppCompatTextView>(R.id.tv_repair).setOnClickListener(CustomClickListener(this, false))
        findViewById<AppCompatImageView>(R.id.iv_right).setOnClickListener(CustomClickListener(this, false))
    }

    override fun createPresenter(): BasePresenter {
        return EquipmentDetailPresenter(this, this)
    }

    override fun initObservers() {
        super.initObservers()
        findViewById<RecyclerView>(R.id.rv_pic).let {
            RvHelper.initRecyclerView(it, adapter, 3, 1)
        }
        findViewById<RecyclerView>(R.id.rv_detail).let {
            RvHelper.initRecyclerView(it, detailAdapter, 1)
        }
    }

    override fun initRequests() {
        super.initRequests()
        findViewById<View>(R.id.v_head_line).visibility = View.VISIBLE
        setTitle(resources.getString(R.string.equipment_device_tetails))
        setStatusBarHeightOnView(findViewById(R.id.v_head_top))
        // Repair visibility follows the stored ticket permission each time initRequests runs.
        if (UserSharePreference.getInstance().getTicketAllow()) {
            findViewById<AppCompatTextView>(R.id.tv_repair).visibility = View.VISIBLE
        } else {
            findViewById<AppCompatTextView>(R.id.tv_repair).visibility = View.GONE
        }
    }

    override fun loadData() {
        super.loadData()
        presenter?.loadDetail()
    }

    override fun showDetail(bean: EquipmentDetailBean) {
        ImageLoader.loadImage(
            this,
            "",
            findViewById<AppCompatImageView>(R.id.iv_top),
            R.drawable.equipment_detail_top
        )
        bindItemList(bean)
        bindMediaList(bean)
        // The edit icon is made visible here, once a detail has been bound.
        findViewById<AppCompatImageView>(R.id.iv_right).visibility = View.VISIBLE
    }

    private fun bindMediaList(bean: EquipmentDetailBean) {
        // Null or empty media hides both the title and the grid. Otherwise the whole list replaces
        // the adapter data and the grid is redrawn.
        if (bean.mediaList != null && bean.mediaList!!.isNotEmpty()) {
            findViewById<AppCompatTextView>(R.id.tv_pic_title).visibility = View.VISIBLE
            findViewById<RecyclerView>(R.id.rv_pic).visibility = View.VISIBLE
            LogUtils.debug("mediaList", bean.mediaList.toString())
            adapter.setData(bean.mediaList!!)
            adapter.notifyDataSetChanged()
        } else {
            findViewById<AppCompatTextView>(R.id.tv_pic_title).visibility = View.GONE
            findViewById<RecyclerView>(R.id.rv_pic).visibility = View.GONE
        }
    }

    private fun bindItemList(bean: EquipmentDetailBean) {
        // Unlike bindMediaList, a null or empty item list changes nothing, so rows bound earlier
        // stay on screen.
        if (bean.itemList != null && bean.itemList!!.isNotEmpty()) {
            detailAdapter.setData(bean.itemList!!)
            detailAdapter.notifyDataSetChanged()
        }
    }

    override fun onSingleClick(v: View?) {
        when (v?.id) {
            R.id.tv_repair -> {
                // The repair target and the device info target are both keyed by the injected
                // deviceId.
                EquipmentJumpUtil.openRepairForDevice(getEquipmentId())
            }
            R.id.iv_right -> {
                openDeviceInfo()
            }
        }
    }

    override fun onFastClick(v: View?) {
    }

    /**
     * params[0] must be the tapped RoundImageView. type is ignored, and position serves as both
     * the viewer's start index and the index into the path list.
     */
    override fun onItemClick(type: Int, position: Int, vararg params: Any?) {
        goPhoto(position, params[0] as RoundImageView)
    }

    /**
     * Maps each adapter item to a path in adapter order, so list positions match grid positions.
     * For example, three media give three paths, and tapping position 2 starts the viewer on the
     * third.
     */
    private fun getPicPaths(): List<String> {
        val list = mutableListOf<String>()
        adapter.data.forEach {
            LogUtils.debug("pic", PictureSelectUtil.getPicturePath(it))
            list.add(PictureSelectUtil.getPicturePath(it))
        }
        return list

    }

    private fun goPhoto(index: Int, imageView: RoundImageView) {
        // The String paths are copied into a List<Any> to match the list type passed to
        // asImageViewer.
        val uriList = mutableListOf<Any>()
        uriList.addAll(getPicPaths())
        val xpopup = XPopup.Builder(this)
            .asImageViewer(
                imageView,
                index,
                uriList,
                { _, _ -> }, XDialogImageLoader()
            )
        xpopup.U(false)
        xpopup.show()
    }

    private fun openDeviceInfo() {
        EquipmentJumpUtil.openAddOrChangeDeviceById(getEquipmentId())
    }

}
