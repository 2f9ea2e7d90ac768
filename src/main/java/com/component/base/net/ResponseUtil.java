package com.component.base.net;

import com.component.base.base.bean.BaseResponse;

public class ResponseUtil {
    public static final int SUCCESS = 0;
    /**
     * The code the backend answers for a missing or expired session.
     */
    public static final int INVALID_SESSION = 401;

    public static boolean isSuccessCode(BaseResponse<?> response) {
        return response != null && response.getCode() == SUCCESS;
    }
}
