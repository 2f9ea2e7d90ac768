/*
 * Sets AddressManagerActivity.from from the launching intent's "from" int extra, and keeps the
 * field's current value when the extra is absent; the ARouter inject call in initParams runs it.
 */
package my.renberia.user.module.activity.account.settings.address

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `AddressManagerActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService : SerializationService? = null

    override fun inject(target : Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as AddressManagerActivity
        substitute.from = substitute.intent.getIntExtra("from", substitute.from)
    }
}
