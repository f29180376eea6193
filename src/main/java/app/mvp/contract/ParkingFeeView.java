/*
 * View for parking fees: one callback shows a fee response, and the other two take no arguments.
 */
package app.mvp.contract;

import com.jalderia.rtcchat.mvp.model.entity.response.ParkingFeeResponse;

import app.core.framework.mvp.BaseView;

/**
 * 停车缴费
 */
public interface ParkingFeeView extends BaseView {
    /**
     * Receives the response emitted by ParkingFeeModel.requestParkingFee.
     */
    void showParkingFee(ParkingFeeResponse  parkingFeeResponse);
    /**
     * 隐藏缴费详情
     */
    void clearParkingFee();
    /**
     * 刷新缴费详情
     */
    void refreshParkingFee();
}
