package my.renberia.middle.model.event.change;

//这里是用来通知用户信息发生变更的.
public final class ChangeUserInfoEvent {
}
