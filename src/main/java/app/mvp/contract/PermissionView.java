/*
 * View that hands its RxPermissions instance and its host Activity to callers. It also has
 * callbacks to show a permission rationale and to dismiss the permission dialog.
 */
package app.mvp.contract;

import android.app.Activity;

import com.tbruyelle.rxpermissions2.RxPermissions;

import app.core.framework.mvp.BaseView;

public interface PermissionView extends BaseView {
    /**
     * 发送权限提示消息
     */
    void showPermissionRationale();
    /**
     * Callers read the RxPermissions instance from the view instead of creating their own.
     */
    RxPermissions getRxPermissions();
    /**
     *
     * 权限dialog消失
     */
    void closePermissionDialog();

    /**
     * 获取activity引用
     */
    Activity getActivity();
}
