/*
 * Event asking the main screen to switch fragments; switchPosition takes the constructor's index,
 * with MAIN, MESSAGE and MY naming 0, 1 and 3.
 */
package my.renberia.middle.model.event.change;

//主界面片段的切换
public class ChangeMainSwitchEvent {
    public static final int MAIN      = 0;  //用于主片段
    public static final int MESSAGE   = 1;  //用于消息片段
    public static final int MY        = 3;  //用于我的片段
    public int switchPosition;
    public ChangeMainSwitchEvent(int switchPosition) {
        this.switchPosition = switchPosition;
    }
}
