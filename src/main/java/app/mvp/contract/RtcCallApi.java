/*
 * Model contract for RTC calls: one query returns call data for a block ID, with the result
 * depending on the type argument; the other returns authentication info for a block ID, URL and
 * user name.
 */
package app.mvp.contract;

import com.jalderia.common.entity.RTCAuthInfo;
import com.jalderia.rtcchat.mvp.model.entity.RtcCallDataResponse;

import com.jess.arms.mvp.IModel;
import io.reactivex.Observable;

public interface RtcCallApi extends IModel {

    /**
     * 请求网络,根据类型 区分最后结果.
     */
    Observable<RtcCallDataResponse> queryRtcCallData(String blockId, int type);

    /**
     * 获取RTC鉴权信息
     */
    Observable<RTCAuthInfo> queryRtcAuthInfo(String blockId, String url, String userName);
}
