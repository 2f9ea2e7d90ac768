// Stand-in for the accessors that the retired kotlin-android-extensions plugin generated for
// layout order_dialog_faq_view, on a View holding it: one property per view id, found with findViewById.
package kotlinx.android.synthetic.main.order_dialog_faq_view.view

import android.view.View
import android.webkit.WebView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import my.renberia.order.R

val View.web_view: WebView get() = findViewById(R.id.web_view)
val View.tv_positive: AppCompatTextView get() = findViewById(R.id.tv_positive)
val View.tv_negative: AppCompatTextView get() = findViewById(R.id.tv_negative)
val View.iv_close: AppCompatImageView get() = findViewById(R.id.iv_close)
