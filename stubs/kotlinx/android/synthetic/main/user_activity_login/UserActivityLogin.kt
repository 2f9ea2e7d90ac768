// Stand-in for the accessors that the retired kotlin-android-extensions plugin generated for
// layout user_activity_login: one property per view id the code uses, found with findViewById.
package kotlinx.android.synthetic.main.user_activity_login

import android.app.Activity
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import my.renberia.middle.widget.view.ClearEditText
import my.renberia.user.R

val Activity.et_phone: ClearEditText get() = findViewById(R.id.et_phone)
val Activity.v_line_phone: View get() = findViewById(R.id.v_line_phone)
val Activity.et_pass: ClearEditText get() = findViewById(R.id.et_pass)
val Activity.iv_pass: AppCompatImageView get() = findViewById(R.id.iv_pass)
val Activity.v_line_pass: View get() = findViewById(R.id.v_line_pass)
val Activity.tv_login: AppCompatTextView get() = findViewById(R.id.tv_login)
val Activity.tv_register: AppCompatTextView get() = findViewById(R.id.tv_register)
val Activity.tv_forget_pass: AppCompatTextView get() = findViewById(R.id.tv_forget_pass)
val Activity.tv_tips: AppCompatTextView get() = findViewById(R.id.tv_tips)
