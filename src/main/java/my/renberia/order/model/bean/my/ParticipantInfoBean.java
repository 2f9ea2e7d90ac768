/*
 * Describes one participant with an identifier, an alias, a name and a type given as both id and
 * name. All are kept as strings with plain accessors and no checks.
 */
package my.renberia.order.model.bean.my;

public class ParticipantInfoBean {

    private String participant;
    private String participant_alias;
    private String participant_name;
    /**
     * Type id and type name are separate fields and nothing here keeps them consistent, so both
     * setters must be called together when the type changes.
     */
    private String participant_type_id;
    private String participant_type_name;


    public String getParticipant() {
        return participant;
    }

    public String getParticipant_alias() {
        return participant_alias;
    }

    public String getParticipant_name() {
        return participant_name;
    }

    public String getParticipant_type_id() {
        return participant_type_id;
    }

    public String getParticipant_type_name() {
        return participant_type_name;
    }

    public void setParticipant(String participant) {
        this.participant = participant;
    }

    public void setParticipant_alias(String participant_alias) {
        this.participant_alias = participant_alias;
    }

    public void setParticipant_name(String participant_name) {
        this.participant_name = participant_name;
    }

    public void setParticipant_type_id(String participant_type_id) {
        this.participant_type_id = participant_type_id;
    }

    public void setParticipant_type_name(String participant_type_name) {
        this.participant_type_name = participant_type_name;
    }
}
