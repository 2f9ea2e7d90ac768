package my.renberia.middle.model.event.change;

//这里是push token变更的通知。
public class ChangePushTokenEvent {
}
