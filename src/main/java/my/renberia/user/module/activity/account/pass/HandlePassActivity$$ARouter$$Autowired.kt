package my.renberia.user.module.activity.account.pass

import com.alibaba.android.arouter.facade.template.ISyringe

/** Fills the screen's @Autowired fields from its intent's extras; a missing extra keeps the field's value. */
class `HandlePassActivity$$ARouter$$Autowired` : ISyringe {
  override fun inject(target: Any?) {
    val substitute = target as HandlePassActivity
    val extras = substitute.intent.extras ?: return
    substitute.type = extras.getInt("type", substitute.type)
  }
}
