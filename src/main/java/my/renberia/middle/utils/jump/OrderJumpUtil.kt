/*
 * Opens order-module screens through ARouter. Every route except my_order passes the order id
 * under the key "orderId"; my_order takes a label id and an int switchPosition instead.
 */
package my.renberia.middle.utils.jump

import com.alibaba.android.arouter.launcher.ARouter

object OrderJumpUtil {
    @JvmStatic
    fun openOrderDetail(orderId: String) {
        ARouter.getInstance().build("/order/activity/order_detail").withString("orderId", orderId).navigation()
    }

    @JvmStatic
    fun openEvaluate(orderId: String) {
        ARouter.getInstance().build("/order/activity/evaluate").withString("orderId", orderId).navigation()
    }

    @JvmStatic
    fun openLookEvaluate(orderId: String) {
        ARouter.getInstance().build("/order/activity/look_evaluate").withString("orderId", orderId).navigation()
    }

    @JvmStatic
    fun openReceipt(orderId: String, isSetEmail: Boolean) {
        // isSetEmail is put as a boolean extra, so the receipt screen has to read it as a boolean
        // under the same key.
        ARouter.getInstance().build("/order/activity/receipt").withString("orderId", orderId).withBoolean(
            "isSetEmail",
            isSetEmail
        ).navigation()
    }

    @JvmStatic
    fun openRepairProgress(orderId: String, orderSn: String) {
        ARouter.getInstance().build("/order/activity/repair_progress").withString(
            "orderId", orderId
        ).withString("orderSn", orderSn).navigation()
    }

    fun openMyOrder(labelId: String, switchPosition: Int) {
        ARouter.getInstance().build("/order/activity/my_order").withString(
            "labelId", labelId
        ).withInt("switchPosition", switchPosition).navigation()
    }

}
