package app.network.api;

import com.jalderia.rtcchat.mvp.model.entity.AuthCodeRequest;
import com.jalderia.rtcchat.mvp.model.entity.AuthCodeResponse;
import com.jalderia.rtcchat.mvp.model.entity.request.ApploginByTypeRequest;
import com.jalderia.rtcchat.mvp.model.entity.response.ApploginByTypeResponse;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

//登录相关的接口
public interface LoginApi {

    //发送验证码
    @POST("/owner/wechatApp/sendMsgCode")
    Observable<AuthCodeResponse> sendAuthCode(@Body AuthCodeRequest authCodeRequest);

    //登录
    @POST("/owner/wechatApp/apploginByType")
    Observable<ApploginByTypeResponse> loginByType(@Body ApploginByTypeRequest apploginByTypeRequest);
}
