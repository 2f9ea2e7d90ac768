// Stand-in for the accessors that the retired kotlin-android-extensions plugin generated for
// layout activity_guide: one property per view id, found with findViewById.
package kotlinx.android.synthetic.main.activity_guide

import android.app.Activity
import androidx.viewpager.widget.ViewPager
import my.renberia.app.R
import net.lucode.hackware.magicindicator.MagicIndicator

val Activity.viewpager_guide: ViewPager? get() = findViewById(R.id.viewpager_guide)
val Activity.magic_indicator: MagicIndicator? get() = findViewById(R.id.magic_indicator)
