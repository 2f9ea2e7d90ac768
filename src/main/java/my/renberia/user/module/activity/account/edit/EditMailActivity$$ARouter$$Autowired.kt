package my.renberia.user.module.activity.account.edit

import com.alibaba.android.arouter.facade.template.ISyringe

/** Fills the screen's @Autowired fields from its intent's extras; a missing extra keeps the field's value. */
class `EditMailActivity$$ARouter$$Autowired` : ISyringe {
  override fun inject(target: Any?) {
    val substitute = target as EditMailActivity
    val extras = substitute.intent.extras ?: return
    substitute.mail = extras.getString("mail", substitute.mail)
  }
}
