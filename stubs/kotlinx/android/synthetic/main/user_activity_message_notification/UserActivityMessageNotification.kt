// Stand-in for the accessors that the retired kotlin-android-extensions plugin generated for
// layout user_activity_message_notification: one property per view id the code uses, found with findViewById.
package kotlinx.android.synthetic.main.user_activity_message_notification

import android.app.Activity
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.SwitchCompat
import my.renberia.user.R

val Activity.v_message: LinearLayout get() = findViewById(R.id.v_message)
val Activity.tv_message: AppCompatTextView get() = findViewById(R.id.tv_message)
val Activity.iv_message: AppCompatImageView get() = findViewById(R.id.iv_message)
val Activity.sw_mail: SwitchCompat get() = findViewById(R.id.sw_mail)
