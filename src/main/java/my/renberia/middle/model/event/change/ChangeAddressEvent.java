package my.renberia.middle.model.event.change;

//这里是用户通知地址发生改变的类。
public final class ChangeAddressEvent {
}
