package app.network.api;

import com.jalderia.rtcchat.mvp.model.entity.BaiduAccessTokenResponse;
import com.jalderia.rtcchat.mvp.model.entity.CollectionPersonFaceRequest;
import com.jalderia.rtcchat.mvp.model.entity.CollectionPersonFaceResponse;
import com.jalderia.rtcchat.mvp.model.entity.GetFaceImgUrlResponse;
import com.jalderia.rtcchat.mvp.model.entity.GetFaceImgUrlResquest;
import com.jalderia.rtcchat.mvp.model.entity.face.DetectFaceRequest;
import com.jalderia.rtcchat.mvp.model.entity.face.DetectFaceResponse;
import com.jalderia.rtcchat.mvp.model.entity.request.FaceMatchRequest;
import com.jalderia.rtcchat.mvp.model.entity.response.FaceMatchResponse;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

//人脸识别服务器请求接口
public interface FaceApi {
    //上传人脸
    @POST("/terminal/app/collectionPersonFace")
    Observable<CollectionPersonFaceResponse> collectionPersonFace(@Body CollectionPersonFaceRequest request);

    //获取人脸图片地址
    @POST("/terminal/app/getFaceUrl")
    Observable<GetFaceImgUrlResponse> getFaceImgUrl(@Body GetFaceImgUrlResquest request);

    //获取百度权限凭证
    @GET
    Observable<BaiduAccessTokenResponse> getBaiduAccessToken(@Url String url);

    //人脸检测
    @POST
    Observable<DetectFaceResponse> detectFace(@Url String url, @Query("access_token") String accessToken, @Body DetectFaceRequest request);

    //人脸比对
    @POST
    Observable<FaceMatchResponse> matchFace(@Url String url, @Query("access_token") String accessToken, @Body List<FaceMatchRequest> list);
}
