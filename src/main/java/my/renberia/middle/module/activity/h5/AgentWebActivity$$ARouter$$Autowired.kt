package my.renberia.middle.module.activity.h5

import com.alibaba.android.arouter.facade.template.ISyringe

/**
 * Hands AgentWebActivity its route extras: the title, the url and how back behaves.
 */
public class `AgentWebActivity$$ARouter$$Autowired` : ISyringe {
  public override fun inject(`object`: Any) {
    val target: AgentWebActivity = `object` as AgentWebActivity
    val extras = target.getIntent().getExtras() ?: return
    target.mTitle = extras.getString("mTitle", target.mTitle)
    target.mUrl = extras.getString("mUrl", target.mUrl)
    target.backStatus = extras.getInt("backStatus", target.backStatus)
  }
}
