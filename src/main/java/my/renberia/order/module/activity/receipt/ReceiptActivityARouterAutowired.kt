/*
 * Copies the orderId string extra and the isSetEmail boolean extra from the activity's launch
 * intent into its fields during ARouter injection.
 */
package my.renberia.order.module.activity.receipt

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// Injects the @Autowired extras; ARouter finds this class by its name.
class `ReceiptActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = `object` as ReceiptActivity
        substitute.orderId = if (substitute.intent.extras == null) substitute.orderId else substitute.intent.extras!!.getString("orderId", substitute.orderId)
        // getBooleanExtra needs no check for missing extras; when the key is missing, the current
        // value is kept.
        substitute.isSetEmail = substitute.intent.getBooleanExtra("isSetEmail", substitute.isSetEmail)

    }
}
