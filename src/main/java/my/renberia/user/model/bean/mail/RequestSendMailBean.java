/*
 * Carries an enquiry_type and enquiry_content pair as one body. Only the constructor sets them.
 */
package my.renberia.user.model.bean.mail;

public class RequestSendMailBean {

    public RequestSendMailBean(String enquiry_type, String enquiry_content) {
        this.enquiry_type = enquiry_type;
        this.enquiry_content = enquiry_content;
    }

    private String enquiry_type;
    private String enquiry_content;
}
