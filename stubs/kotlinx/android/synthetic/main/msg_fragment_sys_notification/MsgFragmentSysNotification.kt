// Stand-in for the accessors that the retired kotlin-android-extensions plugin generated for
// layout msg_fragment_sys_notification: one property per view id, found with findViewById in the
// fragment's view.
package kotlinx.android.synthetic.main.msg_fragment_sys_notification

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import my.renberia.message.R

val Fragment.smart_refresh: SmartRefreshLayout get() = requireView().findViewById(R.id.smart_refresh)
val Fragment.recycler_view: RecyclerView get() = requireView().findViewById(R.id.recycler_view)
