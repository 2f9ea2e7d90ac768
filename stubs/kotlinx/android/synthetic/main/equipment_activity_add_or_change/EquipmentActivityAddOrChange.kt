// Stand-in for the accessors that the retired kotlin-android-extensions plugin generated for
// layout equipment_activity_add_or_change: one property per view id, found with findViewById.
package kotlinx.android.synthetic.main.equipment_activity_add_or_change

import android.app.Activity
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import my.renberia.equipment.R
import my.renberia.middle.widget.view.ClearEditText

/**
 * Each read calls findViewById again and keeps no cache, unlike the plugin's accessors, which
 * cached each view per activity; a missing id throws a NullPointerException at the read, because
 * the type is non-null.
 */
val Activity.et_pid: ClearEditText get() = findViewById(R.id.et_pid)
val Activity.et_eq_name: ClearEditText get() = findViewById(R.id.et_eq_name)
val Activity.et_position_name: ClearEditText get() = findViewById(R.id.et_position_name)
val Activity.v_pid_line: View get() = findViewById(R.id.v_pid_line)
val Activity.v_eq_name_line: View get() = findViewById(R.id.v_eq_name_line)
val Activity.v_position_line: View get() = findViewById(R.id.v_position_line)
val Activity.tv_brand: AppCompatTextView get() = findViewById(R.id.tv_brand)
val Activity.tv_model: AppCompatTextView get() = findViewById(R.id.tv_model)
val Activity.tv_pro_name: AppCompatTextView get() = findViewById(R.id.tv_pro_name)
val Activity.tv_method: AppCompatTextView get() = findViewById(R.id.tv_method)
val Activity.tv_channels: AppCompatTextView get() = findViewById(R.id.tv_channels)
val Activity.tv_date: AppCompatTextView get() = findViewById(R.id.tv_date)
val Activity.tv_deadline: AppCompatTextView get() = findViewById(R.id.tv_deadline)
val Activity.tv_address: AppCompatTextView get() = findViewById(R.id.tv_address)
val Activity.iv_select_brand: AppCompatImageView get() = findViewById(R.id.iv_select_brand)
val Activity.iv_model: AppCompatImageView get() = findViewById(R.id.iv_model)
val Activity.iv_method: AppCompatImageView get() = findViewById(R.id.iv_method)
val Activity.iv_channels: AppCompatImageView get() = findViewById(R.id.iv_channels)
val Activity.iv_date: AppCompatImageView get() = findViewById(R.id.iv_date)
val Activity.iv_address: AppCompatImageView get() = findViewById(R.id.iv_address)
val Activity.tv_submit: AppCompatTextView get() = findViewById(R.id.tv_submit)
val Activity.tv_tips: AppCompatTextView get() = findViewById(R.id.tv_tips)
val Activity.tv_tips_lock: AppCompatTextView get() = findViewById(R.id.tv_tips_lock)
val Activity.rv_pic: RecyclerView get() = findViewById(R.id.rv_pic)
