/*
 * View contract that receives RTC call data and authentication info, and lets its caller set the
 * loading state, show and hide a simple progress indicator, display an error by response code, and
 * dismiss a dialog.
 */
package app.mvp.contract;

import com.jalderia.common.entity.RTCAuthInfo;
import com.jalderia.rtcchat.mvp.model.entity.RtcCallDataResponse;

import com.jess.arms.mvp.IView;

public interface RtcCallView extends IView {

    /**
     * 展示呼叫数据
     *
     * @param data 成功回调
     */
    void showRtcCallData(RtcCallDataResponse data);

    /**
     * 展示RTC鉴权信息
     *
     * @param auth
     */
    void showRtcAuthInfo(RTCAuthInfo auth);

    /**
     * 设置loading状态
     */
    void setLoading(boolean loading);

    /**
     * 调用简单的progress展示
     */
    void showLoading();

    void hideLoading();

    /**
     * 根据错误码展示
     */
    void showErrorCode(int responseCode);

    /**
     * 取消dialog
     */
    void dismissDialog();
}
