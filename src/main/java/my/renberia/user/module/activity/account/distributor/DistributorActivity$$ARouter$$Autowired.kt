package my.renberia.user.module.activity.account.distributor

import com.alibaba.android.arouter.facade.template.ISyringe

/** Fills the screen's @Autowired fields from its intent's extras; a missing extra keeps the field's value. */
class `DistributorActivity$$ARouter$$Autowired` : ISyringe {
  override fun inject(target: Any?) {
    val substitute = target as DistributorActivity
    val extras = substitute.intent.extras ?: return
    substitute.from = extras.getInt("from", substitute.from)
  }
}
