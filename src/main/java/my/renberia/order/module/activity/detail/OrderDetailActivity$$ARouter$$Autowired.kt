/*
 * Copies the "orderId" string extra from the launching intent into an OrderDetailActivity, keeping
 * its current value when extras or the key are missing, after first fetching ARouter's
 * SerializationService.
 */
package my.renberia.order.module.activity.detail

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

public class `OrderDetailActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  public override fun inject(`object`: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val target: OrderDetailActivity = `object` as OrderDetailActivity
    target.orderId = target.getIntent().getExtras()?.getString("orderId", target.orderId) ?:
        target.orderId
  }
}
