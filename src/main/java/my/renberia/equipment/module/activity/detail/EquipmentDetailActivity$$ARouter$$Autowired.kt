package my.renberia.equipment.module.activity.detail

import com.alibaba.android.arouter.facade.template.ISyringe

/**
 * Fills EquipmentDetailActivity's @Autowired deviceId from the intent extras, as ARouter's
 * generated injector does; a missing key keeps the field's value.
 */
class `EquipmentDetailActivity$$ARouter$$Autowired` : ISyringe {
  override fun inject(target: Any?) {
    val substitute = target as EquipmentDetailActivity
    substitute.deviceId = substitute.intent.extras?.getString("deviceId", substitute.deviceId) ?: substitute.deviceId
  }
}
