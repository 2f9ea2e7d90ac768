/*
 * Copies launch extras into a ChangePassActivity's fields: the int "from" and the strings
 * "phoneNumber", "countryCode" and "verifyCode". Each field keeps its current value when its extra
 * is absent. The three strings are read from the extras Bundle only when that Bundle is non-null,
 * so an intent with no extras leaves them unchanged.
 */
package my.renberia.user.module.activity.account.pass

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// Fills the @Autowired fields of ChangePassActivity from the launching intent.
class `ChangePassActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // A target of any other type throws ClassCastException here, before any field is touched.
    val substitute = target as ChangePassActivity
    substitute.from = substitute.getIntent().getIntExtra("from", substitute.from)
    substitute.phoneNumber = if (null == substitute.getIntent().getExtras()) substitute.phoneNumber
                             else substitute.getIntent().getExtras()!!.getString("phoneNumber", substitute.phoneNumber)
    substitute.countryCode = if (null == substitute.getIntent().getExtras()) substitute.countryCode
                             else substitute.getIntent().getExtras()!!.getString("countryCode", substitute.countryCode)
    substitute.verifyCode = if (null == substitute.getIntent().getExtras()) substitute.verifyCode
                            else substitute.getIntent().getExtras()!!.getString("verifyCode", substitute.verifyCode)
  }
}
