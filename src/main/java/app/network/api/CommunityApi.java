package app.network.api;

import com.jalderia.rtcchat.mvp.model.entity.CommunityRequest;
import com.jalderia.rtcchat.mvp.model.entity.CommunityResponse;
import com.jalderia.rtcchat.mvp.model.entity.OpenDoorRequest;
import com.jalderia.rtcchat.mvp.model.entity.OpenDoorResponse;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

//社区相关的接口
public interface CommunityApi {
    // 获取小区下设备
    @POST("/owner/wechatApp/getDevicesByResidentialId")
    Observable<CommunityResponse> getDevicesByResidentialId(@Body CommunityRequest request);

    //开门
    @POST("/terminal/app/WXOpenDoor")
    Observable<OpenDoorResponse> openDoor(@Body OpenDoorRequest request);

    //根据手机号获取小区
    @POST("/owner/wechatApp/getResidentialByPhone")
    Observable<CommunityResponse> getResidentialByPhone(@Body CommunityRequest request);
}
