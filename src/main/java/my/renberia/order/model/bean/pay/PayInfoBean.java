/*
 * Holds the payment data that PayService.getPayInfo returns inside BaseResponse. It is a mutable
 * bean with one getter and one setter per field and no logic of its own. Every field starts null
 * and stays null unless a setter or the response converter fills it, so readers must null-check,
 * including the boxed amount and success. Dates and ts are kept as raw strings, with no parsing or
 * format check here.
 */
package my.renberia.order.model.bean.pay;

public class PayInfoBean {

    /**
     * Typed as Object, so its runtime shape is whatever the converter produces for this value;
     * check its type before casting.
     */
    private Object additionalData;
    /**
     * Boxed Integer rather than int, so an absent amount reads as null and unboxing it into an int
     * throws NullPointerException; nothing here records its unit or ties it to currencyCode.
     */
    private Integer amount;
    private String currencyCode;
    private String errorCode;
    private String errorMessage;
    /**
     * Both dates are plain strings kept as received; nothing here checks that paymentRequestDate
     * comes before paymentFinalisedDate.
     */
    private String paymentFinalisedDate;
    private String paymentRefNum;
    private String paymentRequestDate;
    private String paymentStatus;
    private String paymentUrl;
    private String prestoMrn;
    private String signature;
    /**
     * Boxed Boolean that is null when absent, so test it with Boolean.TRUE.equals(getSuccess())
     * rather than unboxing, which throws on null.
     */
    private Boolean success;
    private String ts;
    private String txnRefNum;
    private String userRefNum;

    public Object getAdditionalData() {
        return additionalData;
    }

    public Integer getAmount() {
        return amount;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public String getPaymentFinalisedDate() {
        return paymentFinalisedDate;
    }

    public String getPaymentRefNum() {
        return paymentRefNum;
    }

    public String getPaymentRequestDate() {
        return paymentRequestDate;
    }

    public String getPaymentStatus() {
        return paymentStatus;
    }

    public String getPaymentUrl() {
        return paymentUrl;
    }

    public String getPrestoMrn() {
        return prestoMrn;
    }

    public String getSignature() {
        return signature;
    }

    public Boolean getSuccess() {
        return success;
    }

    public String getTs() {
        return ts;
    }

    public String getTxnRefNum() {
        return txnRefNum;
    }

    public String getUserRefNum() {
        return userRefNum;
    }

    public void setAdditionalData(Object additionalData) {
        this.additionalData = additionalData;
    }

    public void setAmount(Integer amount) {
        this.amount = amount;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public void setPaymentFinalisedDate(String paymentFinalisedDate) {
        this.paymentFinalisedDate = paymentFinalisedDate;
    }

    public void setPaymentRefNum(String paymentRefNum) {
        this.paymentRefNum = paymentRefNum;
    }

    public void setPaymentRequestDate(String paymentRequestDate) {
        this.paymentRequestDate = paymentRequestDate;
    }

    public void setPaymentStatus(String paymentStatus) {
        this.paymentStatus = paymentStatus;
    }

    public void setPaymentUrl(String paymentUrl) {
        this.paymentUrl = paymentUrl;
    }

    public void setPrestoMrn(String prestoMrn) {
        this.prestoMrn = prestoMrn;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }

    public void setTs(String ts) {
        this.ts = ts;
    }

    public void setTxnRefNum(String txnRefNum) {
        this.txnRefNum = txnRefNum;
    }

    public void setUserRefNum(String userRefNum) {
        this.userRefNum = userRefNum;
    }
}
