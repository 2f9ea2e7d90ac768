package my.renberia.equipment.module.activity.select.model

import com.alibaba.android.arouter.facade.template.ISyringe

/**
 * Fills SelectModelActivity's @Autowired typeId and brandId from the intent extras, as ARouter's
 * generated injector does; a missing key keeps the field's value.
 */
class `SelectModelActivity$$ARouter$$Autowired` : ISyringe {
  override fun inject(target: Any?) {
    val substitute = target as SelectModelActivity
    val extras = substitute.intent.extras ?: return
    substitute.typeId = extras.getString("typeId", substitute.typeId)
    substitute.brandId = extras.getString("brandId", substitute.brandId)
  }
}
