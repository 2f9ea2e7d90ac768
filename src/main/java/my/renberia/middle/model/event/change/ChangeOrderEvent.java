package my.renberia.middle.model.event.change;

//订单状态发生变动时的通知事件
public class ChangeOrderEvent {
}
