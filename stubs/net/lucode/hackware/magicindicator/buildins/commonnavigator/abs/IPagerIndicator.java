// Stand-in for MagicIndicator (not served here): the indicator drawn under the titles of a CommonNavigator.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.graphics.Rect;

import java.util.List;

public interface IPagerIndicator {
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);

    /** The bounds of the title views, in the indicator's own coordinates, after each layout. */
    void onPositionDataProvide(List<Rect> titleBounds);
}
