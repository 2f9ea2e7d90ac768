package my.renberia.middle.model.event.change;

//这个是用来通知签名改变的。
public class ChangeSigEvent {
}
