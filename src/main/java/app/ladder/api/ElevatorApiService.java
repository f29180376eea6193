/*
 * Declares the Retrofit endpoints that Retrofit turns into HTTP calls. Each method serializes its
 * request object as the POST body and parses the reply into the matching response type. Each call
 * returns an RxJava 2 Observable, which is cold: nothing is sent until something subscribes, and
 * each new subscription sends the request again.
 */
package app.ladder.api;

import com.jalderia.common.module.mvp.model.entity.request.CreateQrCodeRequest;
import com.jalderia.common.module.mvp.model.entity.request.QueryAllElevatorDeviceRequest;
import com.jalderia.rtcchat.mvp.model.entity.request.QuickCallLadderByUserIdRequest;
import com.jalderia.common.module.mvp.model.entity.request.UpdateElevatorComKeysRequest;
import com.jalderia.common.module.mvp.model.entity.request.UserRemoteCallRequest;
import com.jalderia.common.module.mvp.model.entity.response.CreateQrCodeResponse;
import com.jalderia.common.module.mvp.model.entity.response.QueryAllElevatorDeviceResponse;
import com.jalderia.rtcchat.mvp.model.entity.response.QuickCallLadderByUserIdResponse;
import com.jalderia.common.module.mvp.model.entity.response.UpdateElevatorComKeysResponse;
import com.jalderia.common.module.mvp.model.entity.response.UserRemoteCallResponse;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ElevatorApiService {

    /**
     * Every path starts with '/', so Retrofit resolves it against the host root and drops any path
     * segment in the base URL. Two paths sit under /owner/wechatApp and three sit under
     * /terminal/app.
     */
    @POST("/terminal/app/quickCallLadderByUserId")
    Observable<QuickCallLadderByUserIdResponse> quickCallLadderByUserId(@Body QuickCallLadderByUserIdRequest request);

    @POST("/owner/wechatApp/createQrCodeByOwnerId")
    Observable<CreateQrCodeResponse> createQrCode(@Body CreateQrCodeRequest request);

    @POST("/terminal/app/queryAllElevatorDeviceByTelephone")
    Observable<QueryAllElevatorDeviceResponse> queryAllElevatorDevice(@Body QueryAllElevatorDeviceRequest request);

    @POST("/owner/wechatApp/updateElevatorComKeys")
    Observable<UpdateElevatorComKeysResponse> updateElevatorComKeys(@Body UpdateElevatorComKeysRequest request);

    @POST("/terminal/app/userRemoteCallByOwnerId")
    Observable<UserRemoteCallResponse> userRemoteCall(@Body UserRemoteCallRequest request);
}
