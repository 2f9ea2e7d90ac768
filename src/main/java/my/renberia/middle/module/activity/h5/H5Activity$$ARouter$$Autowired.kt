package my.renberia.middle.module.activity.h5

import com.alibaba.android.arouter.facade.template.ISyringe

/**
 * Hands H5Activity its route extras: the title, the url and how back behaves.
 */
public class `H5Activity$$ARouter$$Autowired` : ISyringe {
  public override fun inject(`object`: Any) {
    val target: H5Activity = `object` as H5Activity
    val extras = target.getIntent().getExtras() ?: return
    target.mTitle = extras.getString("mTitle", target.mTitle)
    target.mUrl = extras.getString("mUrl", target.mUrl)
    target.backStatus = extras.getInt("backStatus", target.backStatus)
  }
}
