package my.renberia.middle.model.event.select;

/**
 * The device picked in the device list, for the repair screen.
 */
public class SelectDeviceBackEvent {
    public String deviceId;

    public SelectDeviceBackEvent(String deviceId) {
        this.deviceId = deviceId;
    }
}
