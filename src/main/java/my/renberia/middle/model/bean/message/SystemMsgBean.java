/*
 * Holds one system message: an id, a title, a summary, a body and a creation time. It also has two
 * nested holders: meta_data, with two version strings, and message_type, with an int type and a
 * force flag. It extends BaseModel. Nothing in this class compares the upgrade constants with
 * message_type, and it validates none of its fields.
 */
package my.renberia.middle.model.bean.message;

import com.component.base.base.BaseModel;

public class SystemMsgBean extends BaseModel {

    /**
     * Declared on the outer class, yet they are values for MessageTypeBean.type; 2 and 3 are the
     * only codes named here.
     */
    public static final int TYPE_UPGRADE = 2;
    public static final int TYPE_FORCE_UPGRADE = 3;

    private String id;
    private String summary;
    private String message;
    private String title;
    /**
     * Stored as an unparsed string, so its format is whatever the setter receives.
     */
    private String created_at;
    /**
     * Null until it is set, so reading either version string through it needs a null check first.
     */
    private MessageMetaDataBean meta_data;
    private MessageTypeBean message_type;

    public String getCreated_at() {
        return created_at;
    }

    public String getId() {
        return id;
    }

    public String getMessage() {
        return message;
    }

    public MessageTypeBean getMessage_type() {
        return message_type;
    }

    public MessageMetaDataBean getMeta_data() {
        return meta_data;
    }

    public String getSummary() {
        return summary;
    }

    public String getTitle() {
        return title;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setMessage_type(MessageTypeBean message_type) {
        this.message_type = message_type;
    }

    public void setMeta_data(MessageMetaDataBean meta_data) {
        this.meta_data = meta_data;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setTitle(String title) {
        this.title = title;
    }


    /**
     * Two version strings, one for the business version and one for the app version, stored
     * unparsed, so comparing them is left to the reader.
     */
    public static class MessageMetaDataBean {

        private String droid_business_version;
        private String droid_app_version;

        public String getDroid_app_version() {
            return droid_app_version;
        }

        public String getDroid_business_version() {
            return droid_business_version;
        }

        public void setDroid_app_version(String droid_app_version) {
            this.droid_app_version = droid_app_version;
        }

        public void setDroid_business_version(String droid_business_version) {
            this.droid_business_version = droid_business_version;
        }
    }

    /**
     * The type is a code such as TYPE_UPGRADE (2) or TYPE_FORCE_UPGRADE (3), while force_operator
     * is a separate boolean, so a caller must read both rather than infer one from the other.
     */
    public static class MessageTypeBean {
        private int type;
        private boolean force_operator;

        public int getType() {
            return type;
        }

        /**
         * Uses the is prefix, following the bean convention for boolean properties.
         */
        public boolean isForce_operator() {
            return force_operator;
        }

        public void setForce_operator(boolean force_operator) {
            this.force_operator = force_operator;
        }

        public void setType(int type) {
            this.type = type;
        }
    }

}
