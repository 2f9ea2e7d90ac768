/*
 * Copies launch extras into RepairActivity's autowired fields when ARouter injects it. Each string
 * field keeps its current value when the intent has no extras bundle or lacks the key. from uses
 * getIntExtra with its current value as the default.
 */
package my.renberia.equipment.module.activity.repair

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `RepairActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The target must be a RepairActivity; the cast throws for any other object.
        val substitute: RepairActivity = target as RepairActivity
        substitute.orderId = if (substitute.intent.getExtras() == null) substitute.orderId else substitute.intent.getExtras()!!.getString("orderId", substitute.orderId)
        substitute.deviceId = if (substitute.intent.getExtras() == null) substitute.deviceId else substitute.intent.getExtras()!!.getString("deviceId", substitute.deviceId)
        substitute.from = substitute.intent.getIntExtra("from", substitute.from)

        substitute.jsonString = if (substitute.intent.getExtras() == null) substitute.jsonString else substitute.intent.getExtras()!!.getString("jsonString", substitute.jsonString)
    }
}
