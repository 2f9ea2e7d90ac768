package my.renberia.order.model.bean.evaluate;

/**
 * The repairman an evaluation is about.
 */
public class RepairmanBean {
    private String nickname;
    private String avatar;

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }
}
