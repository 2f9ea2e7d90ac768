/*
 * Opens equipment-module screens through ARouter, each method building one route path, attaching
 * its arguments as extras and then navigating. The add-or-change screen tells its modes apart by
 * the int "type" (1 with type and brand ids, 2 with a device id), and the repair screen by the int
 * "from" (0 plain apply, 1 for a device, 2 with an order). Two of the three repair entries first
 * check the ticketAllow flag and show a short no-permission toast instead of navigating when it is
 * false. @JvmStatic lets Java callers use these methods without INSTANCE.
 */
package my.renberia.middle.utils.jump

import android.widget.Toast
import com.alibaba.android.arouter.launcher.ARouter
import com.component.base.sp.UserSharePreference
import com.component.base.util.AppManager
import my.renberia.middle.R

object EquipmentJumpUtil {

    @JvmStatic
    fun openAddOrChangeEquipment(typeId: String, brandId: String, brandName: String) {
        ARouter.getInstance().build("/equipment/activity/add_or_change").withString(
            "typeId",
            typeId
        ).withString("brandId", brandId).withString("brandName", brandName).withInt(
            "type", 1
        ).navigation()
    }

    @JvmStatic
    fun openAddOrChangeDeviceById(deviceId: String) {
        ARouter.getInstance().build("/equipment/activity/add_or_change").withString(
            "deviceId",
            deviceId
        ).withInt("type", 2).navigation()
    }

    @JvmStatic
    fun openEquipmentDetail(deviceId: String) {
        ARouter.getInstance().build("/equipment/activity/equipment_detail").withString(
            "deviceId",
            deviceId
        ).navigation()
    }

    @JvmStatic
    fun openRepairWithOrder(jsonString: String, orderId: String) {
        // Unlike the other two repair entries, this one does not check ticketAllow before
        // navigating.
        ARouter.getInstance().build("/equipment/activity/repair").withInt(
            "from",
            2
        ).withString("jsonString", jsonString).withString("orderId", orderId)
            .navigation()
    }

    @JvmStatic
    fun openMyDeviceList() {
        ARouter.getInstance().build("/equipment/activity/my_device_list").navigation()
    }

    @JvmStatic
    fun openRepairApply() {
        if (UserSharePreference.getInstance().ticketAllow) {
            ARouter.getInstance().build("/equipment/activity/repair").withInt(
                "from",
                0
            ).navigation()
        } else {
            // Uses the context from AppManager because no Activity is passed in; this path shows
            // the toast and does not navigate.
            Toast.makeText(
                AppManager.getInstance().context,
                R.string.middle_no_permission,
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    @JvmStatic
    fun openRepairForDevice(deviceId: String) {
        if (UserSharePreference.getInstance().ticketAllow) {
            ARouter.getInstance().build("/equipment/activity/repair").withString(
                "deviceId",
                deviceId
            ).withInt("from", 1).navigation()
        } else {
            Toast.makeText(
                AppManager.getInstance().context,
                R.string.middle_no_permission,
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    @JvmStatic
    fun openSelectDevice() {
        ARouter.getInstance().build("/equipment/activity/select_device").navigation()
    }

    @JvmStatic
    fun openSelectModel(brandId: String, typeId: String) {
        // The model picker gets brandId and typeId under the same keys that
        // openAddOrChangeEquipment uses.
        ARouter.getInstance().build("/equipment/activity/select_model").withString(
            "brandId",
            brandId
        ).withString("typeId", typeId).navigation()
    }
}
