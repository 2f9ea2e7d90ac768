// Stand-in for the accessors that the retired kotlin-android-extensions plugin generated for
// layout user_activity_get_code: one property per view id the code uses, found with findViewById.
package kotlinx.android.synthetic.main.user_activity_get_code

import android.app.Activity
import androidx.appcompat.widget.AppCompatTextView
import my.renberia.middle.widget.view.ClearEditText
import my.renberia.user.R

val Activity.tv_two: AppCompatTextView get() = findViewById(R.id.tv_two)
val Activity.et_code: ClearEditText get() = findViewById(R.id.et_code)
val Activity.tv_get_code: AppCompatTextView get() = findViewById(R.id.tv_get_code)
val Activity.tv_login: AppCompatTextView get() = findViewById(R.id.tv_login)
