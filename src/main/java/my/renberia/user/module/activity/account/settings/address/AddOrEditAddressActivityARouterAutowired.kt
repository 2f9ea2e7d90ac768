/*
 * Copies the "addressId" intent extra into AddOrEditAddressActivity.addressId, keeping the current
 * value when there are no extras or the key is absent. Any target that is not that activity fails
 * the cast.
 */
package my.renberia.user.module.activity.account.settings.address

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// Generated code. Do not modify!
class `AddOrEditAddressActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as AddOrEditAddressActivity
    substitute.addressId = if (substitute.intent.extras == null) {
      substitute.addressId
    } else {
      substitute.intent.extras!!.getString("addressId", substitute.addressId)
    }
  }
}
