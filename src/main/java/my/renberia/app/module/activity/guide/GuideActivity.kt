/*
 * Shows a three-page image guide in a ViewPager with a circle indicator, with an entry button only
 * on the last page. Tapping that button goes to the presenter, which calls back into start(), and
 * only a logged-in user is then sent on through MainJumpUtil.toMain. The pager and indicator are
 * built in initToolbar, and initEvents relays page changes to the indicator. The back key is
 * swallowed, so the guide cannot be dismissed that way.
 */
package my.renberia.app.module.activity.guide

import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.PagerAdapter

import com.alibaba.android.arouter.facade.annotation.Route
import com.component.base.base.BaseActivity
import com.component.base.base.BasePresenter
import com.component.base.widget.view_pager.ScaleCircleNavigator

import kotlinx.android.synthetic.main.activity_guide.*

import my.renberia.app.R
import my.renberia.middle.utils.common.UserUtil
import my.renberia.middle.utils.jump.MainJumpUtil

@Route(path = "/homemain/activity/guide", extras = 1)
class GuideActivity : BaseActivity(), GuideContract.View {
    /**
     * Set by GuidePresenter's constructor through setPresenter. Until then it is null, and the
     * entry button does nothing.
     */
    private var presenter: GuideContract.Presenter? = null
    /**
     * Image ids, one per page. Its size drives the page count, the last-page check and the
     * indicator's circle count.
     */
    private val guideResources by  lazy {
        intArrayOf(
                R.mipmap.guide_one,
                R.mipmap.guide_two,
                R.mipmap.guide_three
        )
    }

    override fun getLayoutId(): Int = R.layout.activity_guide

    override fun setPresenter(presenter: GuideContract.Presenter?) {
        this.presenter = presenter
    }

    override fun initEvents() {
        super.initEvents()
        // Relays every ViewPager callback to magic_indicator so it follows swipes and selections.
        viewpager_guide?.addOnPageChangeListener( object : androidx.viewpager.widget.ViewPager.OnPageChangeListener{
            override fun onPageScrollStateChanged(state: Int) {
                magic_indicator?.a(state)
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                magic_indicator?.b(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                magic_indicator?.c(position)
            }
        })
    }

    override fun initToolbar() {
        super.initToolbar()
        setupViewPager()
        setupIndicator()
    }

    override fun createPresenter(): BasePresenter {
        // The presenter's init calls setPresenter(this), so creating it also fills the presenter
        // field.
        return GuidePresenter(this, this)
    }

    fun getGuideRes() = guideResources

    private fun setupViewPager() {
        val mAdapter = object : PagerAdapter() {
            override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
                container.removeView(item as View)
            }

            override fun getCount(): Int {
                return getGuideRes().size
            }

            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                // Inflated with no parent and added to the container below. The same view is
                // returned as the page key that isViewFromObject compares by equality.
                val view = LayoutInflater.from(container.context).inflate(R.layout.item_guide_image_view, null)
                val curGuideImage = view.findViewById<AppCompatImageView>(R.id.iv_guide_picture)
                curGuideImage.setImageResource(getGuideRes()[position])
                val intoTv = view.findViewById<AppCompatTextView>(R.id.tv_into)
                intoTv.setOnClickListener {
                    presenter?.start()
                }
                // Only the last page shows the entry button. With three images, positions 0 and 1
                // hide it and position 2 shows it.
                if (position != getGuideRes().size - 1) {
                    intoTv.visibility = View.INVISIBLE
                } else {
                    intoTv.visibility = View.VISIBLE
                }
                container.addView(view)
                return view
            }

            override fun isViewFromObject(view: View, item: Any): Boolean {
                return view == item
            }

        }
        viewpager_guide?.adapter = mAdapter
    }

    private fun setupIndicator() {
        val circleNavigator = ScaleCircleNavigator(this)
        circleNavigator.circleCount = getGuideRes().size
        // Normal and selected circles are given the same colour.
        circleNavigator.setNormalCircleColor(ContextCompat.getColor(applicationContext, R.color.c_DCDEE3))
        circleNavigator.setSelectedCircleColor(ContextCompat.getColor(applicationContext, R.color.c_DCDEE3))
        magic_indicator?.navigator = circleNavigator
    }

    override fun start() {
        // If checkLogin() is false nothing happens, and the user stays on the guide.
        if (!UserUtil.checkLogin()){
            return
        }
        MainJumpUtil.toMain(null)
    }

    // Consume the back key so the guide cannot be left with it
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        return if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) true else super.onKeyDown(keyCode, event)
    }
}
