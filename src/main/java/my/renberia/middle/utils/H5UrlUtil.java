/*
 * Builds web page addresses by joining NetConstants.baseUrl with fixed paths. General pages use v1
 * routes, and the ticket pages use v3 routes that put a plan id into the path. The paths have no
 * leading slash, so baseUrl is expected to end with one.
 */
package my.renberia.middle.utils;

import com.component.base.constants.NetConstants;

public class H5UrlUtil {
    /**
     * 常见费用
     */
    public static String getFeeUrl() {
        return NetConstants.baseUrl + "api/app/v1/service/fee";
    }

    /**
     * 常见问题
     */
    public static String getAnswerUrl() {
        return NetConstants.baseUrl + "api/app/v1/question/answer";
    }

    /**
     * 最少费用
     */
    public static String getMinicostUrl() {
        return NetConstants.baseUrl + "api/app/v1/question/minicost";
    }

    /**
     * Ticket 条款
     */
    public static String getTicketConditionUrl() {
        return NetConstants.baseUrl + "api/app/v1/terms/ticket/condition";
    }

    /**
     * 隐私政策条款
     */
    public static String getPrivacyPolicyUrl() {
        return NetConstants.baseUrl + "api/app/v1/privacy/policy";
    }

    /**
     * 查看电子发票
     */
    public static String getInvoiceUrl(String planId) {
        // The plan id is inserted as given; id 42 gives baseUrl + api/app/v3/ticket/42/invoice,
        // and a null id becomes the text null.
        return NetConstants.baseUrl + "api/app/v3/ticket/" + planId + "/invoice";
    }

    /**
     * 查看方案页面
     */
    public static String getPlanWebUrl(String planId) {
        // Same v3 ticket route as the invoice page, ending in plan/web instead of invoice.
        return NetConstants.baseUrl + "api/app/v3/ticket/" + planId + "/plan/web";
    }

    /**
     * 服务及条款
     */
    public static String getTermsConditionUrl() {
        return NetConstants.baseUrl + "api/app/v1/terms/condition";
    }
}
