/*
 * Model contract that sends a parking fee request and emits the fee response as an RxJava
 * Observable.
 */
package app.mvp.contract;

import com.jalderia.rtcchat.mvp.model.entity.request.ParkingFeeRequest;
import com.jalderia.rtcchat.mvp.model.entity.response.ParkingFeeResponse;

import io.reactivex.Observable;

import app.core.base.mvp.BaseModel2;

/**
 * 停车缴费
 */
public interface ParkingFeeModel extends BaseModel2 {
   public Observable<ParkingFeeResponse> requestParkingFee(ParkingFeeRequest parkingFeeRequest);
}
