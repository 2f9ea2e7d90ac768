/*
 * Maps a progress step number to a drawable resource, using two parallel icon sets: one named
 * no_do and one named do. Both methods are stateless static lookups, and a caller can use them
 * side by side for the same step to pick between the two looks.
 */
package my.renberia.order.utils;

import my.renberia.order.R;

public final class OrderUtils
{
    /**
     * 获取进度未完成的图标
     */
    public static final int getNoDoIconRes(int step)
    {
        // Steps 2 through 13 each have their own icon. Any other value falls to the default and
        // returns the step-1 icon, including 1, 0, negatives and anything above 13. So a step of
        // 14 shows the same icon as step 1.
        switch (step)
        {
            case 2:
                return R.drawable.order_ic_no_do_2;
            case 3:
                return R.drawable.order_ic_no_do_3;
            case 4:
                return R.drawable.order_ic_no_do_4;
            case 5:
                return R.drawable.order_ic_no_do_5;
            case 6:
                return R.drawable.order_ic_no_do_6;
            case 7:
                return R.drawable.order_ic_no_do_7;
            case 8:
                return R.drawable.order_ic_no_do_8;
            case 9:
                return R.drawable.order_ic_no_do_9;
            case 10:
                return R.drawable.order_ic_no_do_10;
            case 11:
                return R.drawable.order_ic_no_do_11;
            case 12:
                return R.drawable.order_ic_no_do_12;
            case 13:
                return R.drawable.order_ic_no_do_13;
            default:
                return R.drawable.order_ic_no_do_1;
        }
    }

    /**
     * This is the same mapping as getNoDoIconRes, but over the do icon set. Keep the two switches
     * matched when adding a step, so both sets cover the same range.
     */
    public static final int getDoIconRes(int step)
    {
        // For example, step 7 returns order_ic_do_7, while step 0 or 20 falls through to the
        // default order_ic_do_1.
        switch (step)
        {
            case 2:
                return R.drawable.order_ic_do_2;
            case 3:
                return R.drawable.order_ic_do_3;
            case 4:
                return R.drawable.order_ic_do_4;
            case 5:
                return R.drawable.order_ic_do_5;
            case 6:
                return R.drawable.order_ic_do_6;
            case 7:
                return R.drawable.order_ic_do_7;
            case 8:
                return R.drawable.order_ic_do_8;
            case 9:
                return R.drawable.order_ic_do_9;
            case 10:
                return R.drawable.order_ic_do_10;
            case 11:
                return R.drawable.order_ic_do_11;
            case 12:
                return R.drawable.order_ic_do_12;
            case 13:
                return R.drawable.order_ic_do_13;
            default:
                return R.drawable.order_ic_do_1;
        }
    }
}
