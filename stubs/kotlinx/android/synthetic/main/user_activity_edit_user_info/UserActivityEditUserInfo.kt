// Stand-in for the accessors that the retired kotlin-android-extensions plugin generated for
// layout user_activity_edit_user_info: one property per view id the code uses, found with findViewById.
package kotlinx.android.synthetic.main.user_activity_edit_user_info

import android.app.Activity
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import my.renberia.middle.widget.view.ClearEditText
import my.renberia.user.R

/**
 * As in the other layout files, each read calls findViewById anew, and a missing id throws at the
 * read.
 */
val Activity.v_user: LinearLayout get() = findViewById(R.id.v_user)
val Activity.iv_user: AppCompatImageView get() = findViewById(R.id.iv_user)
val Activity.iv_user_edit: AppCompatImageView get() = findViewById(R.id.iv_user_edit)
val Activity.iv_user_right: AppCompatImageView get() = findViewById(R.id.iv_user_right)
val Activity.et_name: ClearEditText get() = findViewById(R.id.et_name)
val Activity.v_name_line: View get() = findViewById(R.id.v_name_line)
val Activity.tv_gender: AppCompatTextView get() = findViewById(R.id.tv_gender)
val Activity.iv_gender: AppCompatImageView get() = findViewById(R.id.iv_gender)
val Activity.tv_birth: AppCompatTextView get() = findViewById(R.id.tv_birth)
val Activity.iv_birth: AppCompatImageView get() = findViewById(R.id.iv_birth)
val Activity.tv_mail: AppCompatTextView get() = findViewById(R.id.tv_mail)
val Activity.iv_mail: AppCompatImageView get() = findViewById(R.id.iv_mail)
