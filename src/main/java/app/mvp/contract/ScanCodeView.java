/*
 * View contract that receives the scan code response, a status message with an integer code, or an
 * error message.
 */
package app.mvp.contract;

import com.jalderia.rtcchat.mvp.model.entity.response.QueryOwnerActiveScanCodeResponse;

import app.core.framework.mvp.BaseView;

public interface ScanCodeView extends BaseView {
    void showScanCode(QueryOwnerActiveScanCodeResponse entity);
    void showScanStatus(String message,int code);
    void showScanError(String message);
}
