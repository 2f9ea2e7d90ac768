/*
 * Shows a pager of order lists with a tab strip above it, opened through the router path declared
 * on the class. ARouter injection fills labelId and switchPosition from the intent, and the pager
 * gets its adapter. loadData then asks the presenter for the label list. When showLabelList
 * receives a non-empty list, the tab strip is rebuilt for those labels, the adapter is filled, and
 * the pager moves to switchPosition if it is above zero. The presenter is created with this
 * activity as both view and context, and registers itself back through setPresenter.
 */
package my.renberia.order.module.activity.my

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.component.base.base.BaseActivity
import com.component.base.base.BasePresenter

import my.renberia.order.R
import my.renberia.order.model.bean.my.LabelBean
import my.renberia.order.module.adapter.my.OrderPagerAdapter

import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.ArgbEvaluatorHolder
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

@Route(path = "/order/activity/my_order")
class MyOrderActivity : BaseActivity(), MyOrderContract.View {

    /**
     * Set only by setPresenter, which the presenter calls from its own constructor; while it is
     * null, loadData's request is skipped.
     */
    private var presenter: MyOrderContract.Presenter? = null

    /**
     * Non-private and exposed as a plain field so the generated injector class can assign it
     * directly.
     */
    @Autowired
    @JvmField
    var labelId: String = ""

    /**
     * 初始选中的页签位置
     */
    @Autowired
    @JvmField
    var switchPosition = 0

    /**
     * Built on first use in initViewPager; showLabelList later fills this same instance, so the
     * pager and the label data share it.
     */
    private val pageAdapter: OrderPagerAdapter by lazy { OrderPagerAdapter(supportFragmentManager) }

    override fun getLayoutId(): Int {
        return R.layout.order_activity_my_order
    }

    override fun initParams() {
        super.initParams()
        // Runs the generated Autowired class, which copies labelId and switchPosition from the
        // intent extras.
        ARouter.getInstance().inject(this)
    }

    override fun initEvents() {
        super.initEvents()
        initBackButton()
    }

    override fun initToolbar() {
        super.initToolbar()
        initViewPager()
    }

    override fun createPresenter(): BasePresenter? {
        return MyOrderPresenter(this, this)
    }

    override fun setPresenter(presenter: MyOrderContract.Presenter) {
        this.presenter = presenter
    }

    override fun initRequests() {
        super.initRequests()
        setTitle(resources.getString(R.string.order_my_order))
        setStatusBarHeightOnView(findViewById(R.id.v_head_top))
    }

    override fun loadData() {
        super.loadData()
        presenter?.loadMyOrders()
    }

    /**
     * The tab strip and the adapter get the same list, and notifyDataSetChanged lets the pager
     * create its pages before the initial tab is selected.
     */
    override fun showLabelList(data: List<LabelBean>) {
        initIndicator(data)
        pageAdapter.setLabels(data)
        pageAdapter.notifyDataSetChanged()
        selectSwitchPosition()
    }

    /**
     * Each call builds a fresh navigator that replaces the previous one on the indicator view, and
     * tab count and titles come from the captured labels.
     */
    private fun initIndicator(labels : List<LabelBean>) {
        val commonNavigator = CommonNavigator(this)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return labels.size
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                indicator.mode = 2
                indicator.lineHeight = resources.getDimension(R.dimen.base_dp_4)
                indicator.lineWidth = resources.getDimension(R.dimen.base_dp_31)
                indicator.roundRadius = resources.getDimension(R.dimen.base_dp_2)
                indicator.startInterpolator = AccelerateInterpolator()
                indicator.endInterpolator = DecelerateInterpolator(2.0f)
                indicator.setColors(ContextCompat.getColor(context, R.color.base_color_ad0e80))
                indicator.yOffset = resources.getDimension(R.dimen.base_dp_3)
                return indicator
            }

            // Builds one tab per label; tapping a tab moves the pager to the same index.
            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val simplePagerTitleView = CommonPagerTitleView(context)
                val view = LayoutInflater.from(context).inflate(R.layout.middle_view_indicator, null)
                val title = view.findViewById<TextView>(R.id.tv_title)
                title.text = labels[index].name
                simplePagerTitleView.setContentView(view)
                // 设置选中和未选中的样式
                simplePagerTitleView.onPagerTitleChangeListener = object : CommonPagerTitleView.OnPagerTitleChangeListener {
                    // a and c switch the title between regular and bold type. b and d blend the
                    // text color by fraction v: in b, v = 0 gives base_color_222222 and v = 1
                    // gives base_color_ad0e80, and d runs the same blend in reverse.
                    override fun a(i: Int, i1: Int) {
                        title.typeface = Typeface.DEFAULT
                    }
                    override fun b(i: Int, i1: Int, v: Float, b: Boolean) {
                        title.setTextColor(ArgbEvaluatorHolder.eval(v,
                                ContextCompat.getColor(context, R.color.base_color_222222),
                                ContextCompat.getColor(context, R.color.base_color_ad0e80)))
                    }

                    override fun c(i: Int, i1: Int) {
                        title.typeface = Typeface.DEFAULT_BOLD
                    }

                    override fun d(i: Int, i1: Int, v: Float, b: Boolean) {
                        title.setTextColor(ArgbEvaluatorHolder.eval(v,
                                ContextCompat.getColor(context, R.color.base_color_ad0e80),
                                ContextCompat.getColor(context, R.color.base_color_222222)))
                    }
                }
                // 点击事件
                simplePagerTitleView.setOnClickListener { findViewById<ViewPager>(R.id.view_pager)?.currentItem = index }
                return simplePagerTitleView
            }
        }
        findViewById<MagicIndicator>(R.id.magic_indicator)?.navigator = commonNavigator
        // Links indicator and pager so page scrolls move the line and drive the title callbacks
        // above.
        ViewPagerHelper.bind(findViewById(R.id.magic_indicator), findViewById(R.id.view_pager))
        // Keeps up to two pages on each side of the current one alive.
        findViewById<ViewPager>(R.id.view_pager)?.offscreenPageLimit = 2
    }

    /**
     * Attaches the still-empty adapter; showLabelList fills it later and notifies the pager.
     */
    private fun initViewPager() {
        findViewById<ViewPager>(R.id.view_pager)?.adapter = pageAdapter
    }

    private fun selectSwitchPosition() {
        // Position 0 is already the starting page, so only later tabs need a move. The move is
        // posted to run 100 ms later rather than inside showLabelList right after
        // notifyDataSetChanged. For example, switchPosition = 2 with three labels opens on the
        // third tab.
        if (switchPosition > 0) {
            findViewById<ViewPager>(R.id.view_pager)?.postDelayed({
                findViewById<ViewPager>(R.id.view_pager).currentItem = switchPosition
            }, 100)
        }
    }
}
