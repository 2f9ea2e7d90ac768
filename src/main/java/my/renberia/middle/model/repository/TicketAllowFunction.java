/*
 * RxJava map step that records the server's allow_ticket_post flag in UserSharePreference when the
 * operator check succeeds, returning the response unchanged.
 */
package my.renberia.middle.model.repository;

import com.component.base.base.bean.BaseResponse;
import com.component.base.net.ResponseUtil;
import com.component.base.sp.UserSharePreference;

import io.reactivex.functions.Function;

import java.util.Map;

/**
 * 描述 进行是否允许发帖操作的类.
 */

public final class TicketAllowFunction implements Function<BaseResponse<Map<String, Boolean>>, BaseResponse<Map<String, Boolean>>> {

    public static final TicketAllowFunction instance = new TicketAllowFunction();

    private TicketAllowFunction() {
    }

    /**
     * @param mapBaseResponse 返回结果
     * @description 这里如果能拿成功就尝试设置成功与否的Bool是否可以发帖
     */
    @Override
    public BaseResponse<Map<String, Boolean>> apply(BaseResponse<Map<String, Boolean>> mapBaseResponse) throws Exception {
        // Both ResponseUtil's success check and a code of exactly 0 are required before the flag
        // is stored.
        if (ResponseUtil.isSuccessCode(mapBaseResponse) && mapBaseResponse.getCode() == 0) {
            // If data is null or lacks allow_ticket_post, unboxing throws, is caught, and the
            // stored flag is left as it was.
            try{
                //判断是否允许发帖
                boolean allowTicket = mapBaseResponse.getData().get("allow_ticket_post");
                //设置是否允许发帖.
                UserSharePreference.getInstance().setTicketAllow(allowTicket);
            }catch (Exception e){
                //忽略错误
            }
        }
        return mapBaseResponse;
    }
}
