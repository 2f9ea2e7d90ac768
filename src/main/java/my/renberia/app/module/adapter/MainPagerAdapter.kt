/*
 * Supplies the main screen's tab fragments by ARouter path in array order, so the tab count always
 * equals the number of paths.
 */
package my.renberia.app.module.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.alibaba.android.arouter.launcher.ARouter
import com.component.base.base.CommentPageAdapterV2

/**
 * The main screen's four tabs: home, messages, shop and my.
 */
class MainPagerAdapter(fm: FragmentManager) : CommentPageAdapterV2(fm) {
    private val paths = arrayOf(
        "/equipment/fragment/main",
        "/msg/fragment/main",
        "/homemain/fragment/main/shop",
        "/user/fragment/my"
    )

    override fun getFragment(position: Int): Fragment {
        // Each call asks ARouter for a new instance of the fragment registered at that path.
        return ARouter.getInstance().build(paths[position]).navigation() as Fragment
    }

    override fun getCount(): Int = paths.size
}
