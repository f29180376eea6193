package app.mvp.contract;

import com.jalderia.rtcchat.entity.RTCAuthInfo;
import com.jalderia.rtcchat.mvp.model.entity.RtcCallDataResponse;

import e.c.a.n.c_2;
import io.reactivex.Observable;

public interface RtcCallApi extends c_2 {

    /**
     * 请求网络,根据类型 区分最后结果.
     */
    Observable<RtcCallDataResponse> queryRtcCallData(String blockId, int type);

    /**
     * 获取RTC鉴权信息
     */
    Observable<RTCAuthInfo> queryRtcAuthInfo(String blockId, String url, String userName);
}
