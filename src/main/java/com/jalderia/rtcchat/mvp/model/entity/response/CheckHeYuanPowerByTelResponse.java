package com.jalderia.rtcchat.mvp.model.entity.response;

import com.jalderia.rtcchat.mvp.model.entity.BaseResponse;

/**
 * data.registerStatus is 1 when the phone belongs to a registered renovation worker.
 */
public class CheckHeYuanPowerByTelResponse extends BaseResponse {

    public Data data;

    public Data getData() {
        return data;
    }

    public static class Data {

        /**
         * Reads 0 when the reply omits it, the same as any value other than 1.
         */
        public int registerStatus;

        public int getRegisterStatus() {
            return registerStatus;
        }
    }
}
