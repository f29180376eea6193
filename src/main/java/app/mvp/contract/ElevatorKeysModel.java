/*
 * Declares two query-and-update pairs: elevator devices with their keys, and common keys. Each
 * call returns an RxJava Observable of its response.
 */
package app.mvp.contract;

import com.jalderia.common.module.mvp.model.entity.request.QueryAllElevatorDeviceRequest;
import com.jalderia.common.module.mvp.model.entity.request.UpdateElevatorComKeysRequest;
import com.jalderia.common.module.mvp.model.entity.response.QueryAllElevatorDeviceResponse;
import com.jalderia.common.module.mvp.model.entity.response.UpdateElevatorComKeysResponse;
import com.jalderia.rtcchat.mvp.model.entity.QueryComKeysListResponse;
import com.jalderia.rtcchat.mvp.model.entity.request.QueryCommonKeysResquest;
import com.jalderia.rtcchat.mvp.model.entity.request.UpdateComKeysRequest;
import com.jalderia.rtcchat.mvp.model.entity.response.UpdateComKeysResponse;

import app.core.base.mvp.BaseModel2;

import io.reactivex.Observable;

public interface ElevatorKeysModel extends BaseModel2 {

    /**
     * The entities for this pair come from the common.module package, while the common-keys pair
     * below uses the rtcchat package.
     */
    Observable<QueryAllElevatorDeviceResponse> queryAllElevators(QueryAllElevatorDeviceRequest request);

    /**
     * Emits UpdateElevatorComKeysResponse, a different type from the UpdateComKeysResponse of
     * updateComKeys, so the results of the two updates are not interchangeable.
     */
    Observable<UpdateElevatorComKeysResponse> updateElevatorKeys(UpdateElevatorComKeysRequest request);

    Observable<QueryComKeysListResponse> queryCommonKeys(QueryCommonKeysResquest request);

    Observable<UpdateComKeysResponse> updateComKeys(UpdateComKeysRequest request);
}
