package my.renberia.message.module.fragment.notification

import com.alibaba.android.arouter.facade.template.ISyringe

/**
 * Copies notificationType from the "type" of the fragment's arguments. A missing bundle or key keeps the field's current
 * value.
 */
public class `SysNotificationFragment$$ARouter$$Autowired` : ISyringe {

    override fun inject(target: Any) {
        val fragment = target as SysNotificationFragment
        fragment.notificationType = fragment.arguments?.getString("type", fragment.notificationType) ?: fragment.notificationType
    }
}
