package my.renberia.user.module.activity.account.code

import com.alibaba.android.arouter.facade.template.ISyringe

/** Fills the screen's @Autowired fields from its intent's extras; a missing extra keeps the field's value. */
class `GetCodeActivity$$ARouter$$Autowired` : ISyringe {
  override fun inject(target: Any?) {
    val substitute = target as GetCodeActivity
    val extras = substitute.intent.extras ?: return
    substitute.from = extras.getInt("from", substitute.from)
    substitute.phoneNumber = extras.getString("phoneNumber", substitute.phoneNumber)
    substitute.code = extras.getString("code", substitute.code)
  }
}
