/*
 * Holds one participant's name, alias, email, phone and type id as plain strings with matching
 * getters and setters. Neither ProgressBean nor StateFlowLogListBean holds this type.
 * StateFlowLogListBean instead repeats participant and participant_type_id as string fields of its
 * own.
 */
package my.renberia.order.model.bean.progress;

public class ParticipantInfoBean {

    private String participant;
    private String participant_alias;
    private String participant_email;
    private String participant_phone;
    /**
     * The type id is a string, so compare it by content with equals, not ==.
     */
    private String participant_type_id;

    public String getParticipant() {
        return participant;
    }

    public String getParticipant_alias() {
        return participant_alias;
    }

    public String getParticipant_email() {
        return participant_email;
    }

    public String getParticipant_phone() {
        return participant_phone;
    }

    public String getParticipant_type_id() {
        return participant_type_id;
    }

    public void setParticipant(String participant) {
        this.participant = participant;
    }

    public void setParticipant_alias(String participant_alias) {
        this.participant_alias = participant_alias;
    }

    public void setParticipant_email(String participant_email) {
        this.participant_email = participant_email;
    }

    public void setParticipant_phone(String participant_phone) {
        this.participant_phone = participant_phone;
    }

    public void setParticipant_type_id(String participant_type_id) {
        this.participant_type_id = participant_type_id;
    }
}
