// Stand-in for the accessors that the retired kotlin-android-extensions plugin generated for
// layout user_activity_about_me: one property per view id the code uses, found with findViewById.
package kotlinx.android.synthetic.main.user_activity_about_me

import android.app.Activity
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import my.renberia.user.R

val Activity.tv_version: AppCompatTextView get() = findViewById(R.id.tv_version)
val Activity.tv_privacy_policy: LinearLayout get() = findViewById(R.id.tv_privacy_policy)
val Activity.tv_user_agreement: LinearLayout get() = findViewById(R.id.tv_user_agreement)
