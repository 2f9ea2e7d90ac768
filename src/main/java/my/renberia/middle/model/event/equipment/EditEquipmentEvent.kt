/*
 * Event for an equipment edit: status takes one of the EDIT_ constants below, and the other fields
 * describe the device being edited.
 */
package my.renberia.middle.model.event.equipment

class EditEquipmentEvent(var status: Int, var deviceId: String, var name: String, var location: String, var isEnable: Boolean) {
    override fun toString(): String {
        return "EditEquipmentEvent(status=$status, deviceId='$deviceId')"
    }

    companion object {
        const val EDIT_ONE = 0        // 编辑单个
        const val EDIT_MULTIPLE = 1   // 编辑多个
        const val EDIT_FINISH = 2     // 结束编辑
    }
}
