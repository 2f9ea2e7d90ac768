/*
 * Copies the orderId and orderSn string extras from the activity's launch intent into its fields
 * when ARouter injects it.
 */
package my.renberia.order.module.activity.progress

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// Injects the @Autowired extras; ARouter finds this class by its name.
class `RepairProgressActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = `object` as RepairProgressActivity
        // When there are no extras, or the key is missing, the field keeps its current value,
        // which is the empty default.
        substitute.orderId = if (substitute.intent.extras == null) substitute.orderId else substitute.intent.extras!!.getString("orderId", substitute.orderId)
        substitute.orderSn = if (substitute.intent.extras == null) substitute.orderSn else substitute.intent.extras!!.getString("orderSn", substitute.orderSn)

    }
}
