// Stand-in for the accessors that the retired kotlin-android-extensions plugin generated for
// layout user_frag_my: one property per view id the code uses, found with findViewById.
package kotlinx.android.synthetic.main.user_frag_my

import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import my.renberia.user.R

/**
 * Each call looks the view up again through requireView(), which throws before the fragment has a
 * view, while the plugin's accessors cache views and give null then.
 */
val Fragment.v_top_top: View get() = requireView().findViewById(R.id.v_top_top)
val Fragment.user_layout: LinearLayout get() = requireView().findViewById(R.id.user_layout)
val Fragment.iv_user: AppCompatImageView get() = requireView().findViewById(R.id.iv_user)
val Fragment.tv_name: AppCompatTextView get() = requireView().findViewById(R.id.tv_name)
val Fragment.tv_edit: AppCompatTextView get() = requireView().findViewById(R.id.tv_edit)
val Fragment.tv_service_tickets: AppCompatTextView get() = requireView().findViewById(R.id.tv_service_tickets)
val Fragment.tv_pending: AppCompatTextView get() = requireView().findViewById(R.id.tv_pending)
val Fragment.tv_going: AppCompatTextView get() = requireView().findViewById(R.id.tv_going)
val Fragment.tv_completed: AppCompatTextView get() = requireView().findViewById(R.id.tv_completed)
val Fragment.tv_security: AppCompatTextView get() = requireView().findViewById(R.id.tv_security)
val Fragment.tv_settings: AppCompatTextView get() = requireView().findViewById(R.id.tv_settings)
val Fragment.tv_faq: AppCompatTextView get() = requireView().findViewById(R.id.tv_faq)
val Fragment.tv_partners: AppCompatTextView get() = requireView().findViewById(R.id.tv_partners)
val Fragment.tv_email: AppCompatTextView get() = requireView().findViewById(R.id.tv_email)
val Fragment.tv_live_chat: AppCompatTextView get() = requireView().findViewById(R.id.tv_live_chat)
