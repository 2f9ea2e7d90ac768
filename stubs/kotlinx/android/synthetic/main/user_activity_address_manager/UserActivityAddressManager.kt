// Stand-in for the accessors that the retired kotlin-android-extensions plugin generated for
// layout user_activity_address_manager: one property per view id the code uses, found with findViewById.
package kotlinx.android.synthetic.main.user_activity_address_manager

import android.app.Activity
import androidx.recyclerview.widget.RecyclerView
import my.renberia.user.R

val Activity.recycler_view: RecyclerView get() = findViewById(R.id.recycler_view)
