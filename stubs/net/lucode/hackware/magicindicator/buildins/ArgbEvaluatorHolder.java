// Stand-in for MagicIndicator (not served here): blends two ARGB colours.
package net.lucode.hackware.magicindicator.buildins;

public class ArgbEvaluatorHolder {
    /** The colour at fraction (0 = startValue, 1 = endValue), each channel blended linearly. */
    public static int eval(float fraction, int startValue, int endValue) {
        int result = 0;
        for (int shift = 0; shift < 32; shift += 8) {
            int start = (startValue >>> shift) & 0xFF, end = (endValue >>> shift) & 0xFF;
            result |= ((int) (start + (end - start) * fraction) & 0xFF) << shift;
        }
        return result;
    }
}
