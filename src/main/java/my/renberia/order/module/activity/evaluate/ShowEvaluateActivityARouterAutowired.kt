/*
 * Copies the "orderId" extra from the launching intent into ShowEvaluateActivity.orderId when
 * ARouter.inject runs on that activity. If there is no extras bundle, or no such key, the field
 * keeps its current value, which is normally the empty default.
 */
package my.renberia.order.module.activity.evaluate

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

open class `ShowEvaluateActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as ShowEvaluateActivity
        substitute.orderId = if (substitute.intent.extras == null) substitute.orderId
        else substitute.intent.extras!!.getString("orderId", substitute.orderId)
    }
}
