package my.renberia.middle.model.event.change;

//这里用于通知消息发生改变。
//该事件实际上并没有携带什么信息。
public class ChangeMessageEvent {
}
