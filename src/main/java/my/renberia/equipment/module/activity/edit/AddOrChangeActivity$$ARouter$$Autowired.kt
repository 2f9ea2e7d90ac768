/*
 * Copies routed Intent extras into an AddOrChangeActivity's fields when ARouter injects it.
 * deviceId, typeId, brandId and brandName each read the string extra under their own name. type
 * reads an int extra. Every read uses the field's current value as the default, so the field keeps
 * it when extras are absent or a key is missing.
 */
package my.renberia.equipment.module.activity.edit

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * 本类由apt自动生成的类
 */
class `AddOrChangeActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService:SerializationService? = null
  override fun inject(target: Any?) {
    serializationService= ARouter.getInstance().navigation(SerializationService::class.java)
    // The target must be an AddOrChangeActivity. Anything else makes this cast throw
    // ClassCastException before any field is set.
    val substitute =  target as AddOrChangeActivity
    if (target.intent.extras==null) {
      substitute.deviceId = target.deviceId
    } else {
      substitute.deviceId = target.intent.extras!!.getString("deviceId", target.deviceId)
    }
    if (target.intent.extras==null) {
      substitute.typeId = target.typeId
    } else {
      substitute.typeId = target.intent.extras!!.getString("typeId", target.typeId)
    }
    if (target.intent.extras==null) {
      substitute.brandId = target.brandId
    } else {
      substitute.brandId = target.intent.extras!!.getString("brandId", target.brandId)
    }
    if (target.intent.extras==null) {
      substitute.brandName = target.brandName
    } else {
      substitute.brandName = target.intent.extras!!.getString("brandName", target.brandName)
    }
    substitute.type = target.intent.getIntExtra("type", target.type)
  }
}
