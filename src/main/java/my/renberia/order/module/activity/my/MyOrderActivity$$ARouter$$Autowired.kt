/*
 * Copies the launching intent's extras into MyOrderActivity's labelId and switchPosition when
 * ARouter injects that activity; a key that is missing leaves the field's current value unchanged.
 */
package my.renberia.order.module.activity.my

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `MyOrderActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as MyOrderActivity

        // If the intent has no extras bundle at all, labelId also keeps its existing value.
        substitute.labelId = substitute.intent.extras?.getString("labelId", substitute.labelId) ?: substitute.labelId
        substitute.switchPosition = substitute.intent.getIntExtra("switchPosition", substitute.switchPosition)

    }
}
