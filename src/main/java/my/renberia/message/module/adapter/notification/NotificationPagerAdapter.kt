package my.renberia.message.module.adapter.notification

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.alibaba.android.arouter.launcher.ARouter
import com.component.base.base.CommentPageAdapterV2

class NotificationPagerAdapter(fm: FragmentManager) : CommentPageAdapterV2(fm) {

    /**
     * Positions 0..2 map to type "1".."3"; each call builds a fresh fragment from the same route.
     */
    override fun getFragment(position: Int): Fragment {
        return ARouter.getInstance()
            .build("/msg/fragment/sys_notification")
            .withString("type", (position + 1).toString())
            .navigation() as Fragment
    }

    override fun getCount(): Int = 3
}
