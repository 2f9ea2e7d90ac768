/*
 * Builds a screen with three swipeable notification pages under a tab strip. initToolbar first
 * builds the MagicIndicator navigator and binds it to the ViewPager, then gives the pager a
 * NotificationPagerAdapter created lazily from the support fragment manager. Each tab title is an
 * inflated layout whose text switches between bold and regular and blends between two color
 * resources as the pager scrolls. Tapping a title moves the pager to that index. The tab count
 * comes from the titles list, so it has to stay equal to the adapter's page count of three.
 */
package my.renberia.message.module.activity.notice

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Route
import com.component.base.base.BaseActivity
import my.renberia.message.R
import my.renberia.message.module.adapter.notification.NotificationPagerAdapter
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.ArgbEvaluatorHolder
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

@Route(path = "/msg/activity/msg_notification")
class MessageNotificationActivity : BaseActivity() {


    /**
     * Created on first use from initViewPager, so the fragment manager is read only once the
     * activity exists; every later call returns the same adapter.
     */
    private val pageAdapterLazy by lazy {
        NotificationPagerAdapter(supportFragmentManager)
    }

    private fun getPageAdapter() = pageAdapterLazy

    override fun getLayoutId(): Int {
        return R.layout.msg_activity_message_notification
    }

    override fun initEvents() {
        super.initEvents()
        initBackButton()
    }


    override fun initRequests() {
        super.initRequests()
        setTitle(resources.getString(R.string.msg_message_notification))
        setStatusBarHeightOnView(findViewById(R.id.v_head_top))

    }

    override fun initToolbar() {
        super.initToolbar()
        // The indicator is built and bound before the pager gets its adapter; both look up their
        // views by id, so the layout has to hold magic_indicator and view_pager.
        initIndicator()
        initViewPager()
    }


    private fun initIndicator() {

        // Order here fixes tab order: titles 0, 1 and 2 sit over pages 0, 1 and 2, which
        // NotificationPagerAdapter opens with types 1, 2 and 3.
        val titles = mutableListOf<String>()
        titles.add(resources.getString(R.string.msg_alert))
        titles.add(resources.getString(R.string.msg_work_order))
        titles.add(resources.getString(R.string.msg_system))
        val commonNavigator = CommonNavigator(this)
        commonNavigator.setAdjustMode(true)
        // The navigator asks this adapter for one shared indicator and for one title view per
        // index below getCount.
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return titles.size
            }

            override fun getIndicator(context: Context): IPagerIndicator? {
                // The underline is sized from dimension resources, drawn in the same color the
                // selected title blends toward, shifted by yOffset, and its start and end edges
                // use different interpolators.
                val indicator = LinePagerIndicator(context)
                indicator.mode = 2
                indicator.lineHeight = resources.getDimension(R.dimen.base_dp_4)
                indicator.lineWidth = resources.getDimension(R.dimen.base_dp_31)
                indicator.roundRadius = resources.getDimension(R.dimen.base_dp_2)
                indicator.setStartInterpolator(AccelerateInterpolator())
                indicator.setEndInterpolator(DecelerateInterpolator(2.0f))
                indicator.setColors(ContextCompat.getColor(context, R.color.base_color_ad0e80))
                indicator.yOffset = resources.getDimension(R.dimen.base_dp_3)
                return indicator
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView? {
                val simplePagerTitleView = CommonPagerTitleView(context)

                // Inflated without a parent, so the root's XML layout params are dropped until
                // setContentView adds the view to the title.
                var itemView: View = LayoutInflater.from(context)
                    .inflate(R.layout.middle_view_indicator_v2, null as ViewGroup?)
                val mTitleTextView = itemView.findViewById<TextView>(R.id.tv_title)
                // index is always below titles.size, because getCount returns that size.
                mTitleTextView.text = titles.get(index)

                simplePagerTitleView.setContentView(itemView)

                simplePagerTitleView.onPagerTitleChangeListener =
                    object : CommonPagerTitleView.OnPagerTitleChangeListener {
                        // c and a only swap the typeface between bold and regular; the text color
                        // is left to b and d.
                        override fun c(index: Int, totalCount: Int) {
                            mTitleTextView.setTypeface(Typeface.DEFAULT_BOLD)
                        }

                        override fun a(index: Int, totalCount: Int) {
                            mTitleTextView.setTypeface(Typeface.DEFAULT)
                        }

                        // b blends by percent from base_color_222222 to base_color_ad0e80: percent
                        // 0 gives the first color, 1 gives the second, and 0.5 gives a halfway mix
                        // of each ARGB channel. d runs the same blend the other way.
                        override fun b(
                            index: Int,
                            totalCount: Int,
                            percent: Float,
                            leftToRight: Boolean
                        ) {
                            mTitleTextView.setTextColor(
                                ArgbEvaluatorHolder.eval(
                                    percent,
                                    ContextCompat.getColor(context, R.color.base_color_222222),
                                    ContextCompat.getColor(
                                        context,
                                        R.color.base_color_ad0e80
                                    )
                                )
                            )

                        }

                        override fun d(
                            index: Int,
                            totalCount: Int,
                            percent: Float,
                            leftToRight: Boolean
                        ) {
                            mTitleTextView.setTextColor(
                                ArgbEvaluatorHolder.eval(
                                    percent,
                                    ContextCompat.getColor(
                                        context,
                                        R.color.base_color_ad0e80
                                    ),
                                    ContextCompat.getColor(context, R.color.base_color_222222)
                                )
                            )
                        }
                    }
                // index is captured per title, so tapping title 1 moves the pager to page 1. The
                // pager is looked up again on each tap, and if the view is missing the tap does
                // nothing.
                simplePagerTitleView.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        findViewById<ViewPager>(R.id.view_pager)?.setCurrentItem(index)
                    }

                })
                return simplePagerTitleView
            }
        }
        findViewById<MagicIndicator>(R.id.magic_indicator)?.setNavigator(
            commonNavigator
        )

        // Binding forwards the pager's scroll and selection changes to the indicator, and the
        // indicator drives the title callbacks above.
        val magicIndicator =
            findViewById<MagicIndicator>(R.id.magic_indicator)
        val viewPager = findViewById<ViewPager>(R.id.view_pager)
        ViewPagerHelper.bind(magicIndicator, viewPager)
        // A limit of 2 keeps up to two pages on each side of the current one, so all three
        // fragments stay alive while the user switches tabs.
        findViewById<ViewPager>(R.id.view_pager)?.setOffscreenPageLimit(2)
    }


    private fun initViewPager() {
        val viewPager = findViewById<ViewPager>(R.id.view_pager)
        // Setting the adapter after bind works here because the navigator takes its count from
        // titles, not from this adapter.
        viewPager?.setAdapter(getPageAdapter())
    }
}
