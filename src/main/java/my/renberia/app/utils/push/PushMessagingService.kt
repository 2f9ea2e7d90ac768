package my.renberia.app.utils.push

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import my.renberia.middle.model.event.message.PushMessageEvent
import org.greenrobot.eventbus.EventBus

/**
 * Takes the push messages that arrive while the app is open and hands them to MainActivity,
 * which shows them in a dialog.
 */
class PushMessagingService : FirebaseMessagingService() {

    override fun onMessageReceived(message: RemoteMessage) {
        val event = PushMessageEvent(message.data)
        event.title = message.notification?.title
        event.body = message.notification?.body
        EventBus.getDefault().post(event)
    }
}
