package my.renberia.order.module.adapter.my

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.alibaba.android.arouter.launcher.ARouter
import com.component.base.base.CommentPageAdapterV2
import my.renberia.order.model.bean.my.LabelBean

class OrderPagerAdapter(fm: FragmentManager) : CommentPageAdapterV2(fm) {
    private var labels: List<LabelBean>? = null

    private fun createFragment(position: Int): Fragment {
        val postcard = ARouter
                .getInstance()
                .build("/order/fragment/order_list")
                .withString("status", buildStatusParam(position))
        // ARouter hands its extras only to platform and support fragments, so an androidx one
        // gets them here.
        return (postcard.navigation() as Fragment).apply { arguments = postcard.extras }
    }

    // Joins the state codes of the label at the given position with commas
    private fun buildStatusParam(position: Int): String {
        // setLabels must run before any page is built, and position must be below labels.size, or
        // this throws.
        val labelBean = labels!![position]
        val sb = StringBuilder("")
        for (stateListBean in labelBean.state_list) {
            sb.append(stateListBean.code).append(",")
        }
        // Drops the trailing comma: codes 3 and 5 give "3,5," then "3,5". An empty state_list
        // gives "".
        if (sb.isNotEmpty()) {
            sb.deleteCharAt(sb.length - 1)
        }
        return sb.toString()
    }

    override fun getFragment(position: Int): Fragment {
        return createFragment(position)
    }

    /**
     * With no labels set, or an empty list, the pager shows no pages.
     */
    override fun getCount(): Int = if (labels.isNullOrEmpty()) 0 else labels!!.size

    fun setLabels(list: List<LabelBean>) {
        labels = list
    }
}
