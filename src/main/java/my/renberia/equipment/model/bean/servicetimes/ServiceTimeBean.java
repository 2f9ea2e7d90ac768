package my.renberia.equipment.model.bean.servicetimes;

/**
 * A time range the technicians serve in, e.g. "09:00-12:00".
 */
public class ServiceTimeBean {
    private String range_time;

    public String getRange_time() {
        return range_time;
    }
}
