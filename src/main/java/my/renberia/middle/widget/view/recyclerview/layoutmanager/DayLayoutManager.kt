/*
 * A LinearLayoutManager that, whenever the scroll state changes, restyles the fully visible text
 * items so the fourth one reads as selected (dark, 15sp) and the rest as unselected (grey, 12sp).
 */
package my.renberia.middle.widget.view.recyclerview.layoutmanager

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.component.base.util.AppConstManager
import my.renberia.middle.R

class DayLayoutManager protected constructor() : LinearLayoutManager(null) {

    override fun canScrollVertically(): Boolean {
        return true
    }

    override fun onScrollStateChanged(state: Int) {
        val firstItem = findFirstCompletelyVisibleItemPosition()
        val lastItem = findLastCompletelyVisibleItemPosition()
        // Example: if positions 5 to 10 are fully visible, position 8 is selected; with fewer than
        // four fully visible items, none is highlighted.
        for (i in firstItem..lastItem) {
            val view = findViewByPosition(i)
            if (view is AppCompatTextView) {
                val textView = view
                // the fourth fully visible item is the selected one
                val isSelect = i == firstItem + 3
                textView.setTextColor(ContextCompat.getColor(AppConstManager.getInstance().getContext(), if (isSelect) R.color.base_color_222222 else R.color.base_color_999999))
                textView.setTextSize(if (isSelect) 15f else 12f)
            }
        }
        super.onScrollStateChanged(state)
    }
}
