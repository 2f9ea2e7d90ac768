/*
 * Fills ChatActivity's userId and nickname from the launching intent's extras when ARouter injects
 * the activity, after first looking up ARouter's SerializationService. Each field keeps its
 * current value when the intent has no extras or the key is absent.
 */
package my.renberia.message.module.activity.chat

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

public class `ChatActivity$$ARouter$$Autowired` : ISyringe {
    
    private var serializationService: SerializationService? = null
    
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )

        (target as ChatActivity).userId = if (target.intent.extras == null) target.userId else target.intent.extras!!.getString(
            "userId",
            target.userId
        )
        target.nickname = if (target.intent.extras == null) target.nickname else target.intent.extras!!.getString(
            "nickname",
            target.nickname
        )
    }
}
