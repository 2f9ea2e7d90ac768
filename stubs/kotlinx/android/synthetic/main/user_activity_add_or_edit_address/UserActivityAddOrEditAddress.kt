// Stand-in for the accessors that the retired kotlin-android-extensions plugin generated for
// layout user_activity_add_or_edit_address: one property per view id the code uses, found with findViewById.
package kotlinx.android.synthetic.main.user_activity_add_or_edit_address

import android.app.Activity
import androidx.appcompat.widget.AppCompatTextView
import my.renberia.middle.widget.view.ClearEditText
import my.renberia.user.R

val Activity.et_name: ClearEditText get() = findViewById(R.id.et_name)
val Activity.et_phone: ClearEditText get() = findViewById(R.id.et_phone)
val Activity.tv_state: AppCompatTextView get() = findViewById(R.id.tv_state)
val Activity.tv_district: AppCompatTextView get() = findViewById(R.id.tv_district)
val Activity.et_address: ClearEditText get() = findViewById(R.id.et_address)
val Activity.et_address_two: ClearEditText get() = findViewById(R.id.et_address_two)
val Activity.et_postcode: ClearEditText get() = findViewById(R.id.et_postcode)
