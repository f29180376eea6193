package app.network.api;

import com.jalderia.rtcchat.mvp.model.entity.request.AddRenovationByOwnerRequest;
import com.jalderia.rtcchat.mvp.model.entity.request.CheckHeYuanPowerByTelRequest;
import com.jalderia.rtcchat.mvp.model.entity.request.DeleteRenovationRegisterRequest;
import com.jalderia.rtcchat.mvp.model.entity.request.QueryElectronicRegisterByTelephoneRequest;
import com.jalderia.rtcchat.mvp.model.entity.request.QueryRenovationByTelephoneRequest;
import com.jalderia.rtcchat.mvp.model.entity.request.QueryRenovationListByOwnerRequest;
import com.jalderia.rtcchat.mvp.model.entity.request.QueryRenovationRegisterListRequest;
import com.jalderia.rtcchat.mvp.model.entity.request.UpdateRenovationByOwnerRequest;
import com.jalderia.rtcchat.mvp.model.entity.request.UpdateRenovationStatusByOwnerRequest;
import com.jalderia.rtcchat.mvp.model.entity.response.AddRenovationByOwnerResponse;
import com.jalderia.rtcchat.mvp.model.entity.response.CheckHeYuanPowerByTelResponse;
import com.jalderia.rtcchat.mvp.model.entity.response.DeleteRenovationRegisterResponse;
import com.jalderia.rtcchat.mvp.model.entity.response.QueryElectronicRegisterByTelephoneResponse;
import com.jalderia.rtcchat.mvp.model.entity.response.QueryRenovationByTelephoneResponse;
import com.jalderia.rtcchat.mvp.model.entity.response.QueryRenovationListByOwnerResponse;
import com.jalderia.rtcchat.mvp.model.entity.response.QueryRenovationRegisterListResponse;
import com.jalderia.rtcchat.mvp.model.entity.response.UpdateRenovationByOwnerResponse;
import com.jalderia.rtcchat.mvp.model.entity.response.UpdateRenovationStatusByOwnerResponse;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 装修备案相关的接口
 */
public interface RenovationApi {

    //装修备案
    @POST("owner/wechatApp/addRenovationByOwner")
    Observable<AddRenovationByOwnerResponse> addRenovationByOwner(@Body AddRenovationByOwnerRequest request);

    //获取装修备案列表
    @POST("owner/wechatApp/queryRenovationListByOwner")
    Observable<QueryRenovationListByOwnerResponse> queryRenovationListByOwner(@Body QueryRenovationListByOwnerRequest request);

    //更新装修备案
    @POST("owner/wechatApp/updateRenovationByOwner")
    Observable<UpdateRenovationByOwnerResponse> updateRenovationByOwner(@Body UpdateRenovationByOwnerRequest request);

    //更新装修备案状态
    @POST("owner/wechatApp/updateRenovationStatusByOwner")
    Observable<UpdateRenovationStatusByOwnerResponse> updateRenovationStatusByOwner(@Body UpdateRenovationStatusByOwnerRequest request);

    //根据手机号获取装修备案
    @POST("owner/wechatApp/queryRenovationByTelephone")
    Observable<QueryRenovationByTelephoneResponse> queryRenovationByTelephone(@Body QueryRenovationByTelephoneRequest request);

    //根据手机号获取电子登记
    @POST("owner/wechatApp/queryElectronicRegisterByTelephone")
    Observable<QueryElectronicRegisterByTelephoneResponse> queryElectronicRegisterByTelephone(@Body QueryElectronicRegisterByTelephoneRequest request);

    //获取装修备案登记列表
    @POST("owner/wechatApp/queryRenovationRegisterList")
    Observable<QueryRenovationRegisterListResponse> queryRenovationRegisterList(@Body QueryRenovationRegisterListRequest request);

    //删除装修备案登记
    @POST("owner/wechatApp/deleteRenovationRegister")
    Observable<DeleteRenovationRegisterResponse> deleteRenovationRegister(@Body DeleteRenovationRegisterRequest request);

    //根据手机号检查用户身份
    @POST("owner/wechatApp/checkUserIdentityByTelephone")
    Observable<CheckHeYuanPowerByTelResponse> checkUserIdentityByTelephone(@Body CheckHeYuanPowerByTelRequest request);
}
