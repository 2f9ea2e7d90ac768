package my.renberia.middle.model.event.change;

//这里是用户设备列表发生改变的通知类
public final class ChangeEquipmentEvent {
}
