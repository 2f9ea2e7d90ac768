package my.renberia.order.module.fragment.order

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// Injects the @Autowired route arguments; ARouter finds this class by its name.
class `OrderFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as OrderFragment
        // With no arguments, or no "status" key, the field keeps its current value ("": all states).
        substitute.status = substitute.arguments?.getString("status", substitute.status) ?: substitute.status
    }
}
