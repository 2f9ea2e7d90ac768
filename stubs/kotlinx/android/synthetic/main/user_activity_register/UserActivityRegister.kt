// Stand-in for the accessors that the retired kotlin-android-extensions plugin generated for
// layout user_activity_register: one property per view id the code uses, found with findViewById.
package kotlinx.android.synthetic.main.user_activity_register

import android.app.Activity
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import my.renberia.middle.widget.view.ClearEditText
import my.renberia.user.R

val Activity.iv_code: AppCompatImageView get() = findViewById(R.id.iv_code)
val Activity.tv_code: AppCompatTextView get() = findViewById(R.id.tv_code)
val Activity.iv_select_code: AppCompatImageView get() = findViewById(R.id.iv_select_code)
val Activity.et_phone: ClearEditText get() = findViewById(R.id.et_phone)
val Activity.v_line_phone: View get() = findViewById(R.id.v_line_phone)
val Activity.tv_get_code: AppCompatTextView get() = findViewById(R.id.tv_get_code)
val Activity.tv_login: AppCompatTextView get() = findViewById(R.id.tv_login)
val Activity.tv_tips: AppCompatTextView get() = findViewById(R.id.tv_tips)
