package my.renberia.middle.model.event.change;

//这里是邮件信息发生改变的通知类。
public final class ChangeMailEvent {
}
