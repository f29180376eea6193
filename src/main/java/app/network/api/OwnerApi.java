/*
 * Describes, for Retrofit, the HTTP endpoints the app calls for owner accounts, rooms and keys,
 * visitors, complaints and broadcasts, door and lift control, parking fees, face detection and
 * head-image upload. Retrofit turns each method into one request: the converter registered on the
 * Retrofit instance serializes the @Body object into a POST body and deserializes the reply into
 * the method's response type. Every method returns an RxJava 2 Observable, so no request goes out
 * until something subscribes, and each subscription sends a fresh call. Most methods use a fixed
 * path from their annotation, but the token fetch and face detection take their URL as an
 * argument, and an absolute URL passed there replaces the base URL. The head-image upload is the
 * only multipart call. Its @Part annotation has no name, which Retrofit requires for a
 * MultipartBody.Part, so the form name and content type come from the part object the caller
 * builds.
 */
package app.network.api;

import com.jalderia.common.module.mvp.model.entity.response.QueryUserQrCodeCallsStatusResponse;
import com.jalderia.rtcchat.mvp.model.entity.ActivationLicenceCodeRequest;
import com.jalderia.rtcchat.mvp.model.entity.ActivationLicenceCodeResponse;
import com.jalderia.rtcchat.mvp.model.entity.AuthCodeRequest;
import com.jalderia.rtcchat.mvp.model.entity.AuthCodeResponse;
import com.jalderia.rtcchat.mvp.model.entity.BaiduAccessTokenResponse;
import com.jalderia.rtcchat.mvp.model.entity.DevicesListByOwnerIdResponse;
import com.jalderia.rtcchat.mvp.model.entity.DevicesListByOwnerIdResquest;
import com.jalderia.rtcchat.mvp.model.entity.HeadImgUploadResponse;
import com.jalderia.rtcchat.mvp.model.entity.InsertOwnerApplyRequest;
import com.jalderia.rtcchat.mvp.model.entity.InsertOwnerApplyResponse;
import com.jalderia.rtcchat.mvp.model.entity.OpenDoorRequest;
import com.jalderia.rtcchat.mvp.model.entity.OpenDoorResponse;
import com.jalderia.rtcchat.mvp.model.entity.QueryAreaRequest;
import com.jalderia.rtcchat.mvp.model.entity.QueryAreaResponse;
import com.jalderia.rtcchat.mvp.model.entity.QueryBuildingListGroupWxAppRequest;
import com.jalderia.rtcchat.mvp.model.entity.QueryBuildingListGroupWxAppResponse;
import com.jalderia.rtcchat.mvp.model.entity.QueryComKeysListResponse;
import com.jalderia.rtcchat.mvp.model.entity.QueryComKeysListResquest;
import com.jalderia.rtcchat.mvp.model.entity.QueryProvinceRequest;
import com.jalderia.rtcchat.mvp.model.entity.QueryProvinceResponse;
import com.jalderia.rtcchat.mvp.model.entity.QueryResidentiallistByNameResponse;
import com.jalderia.rtcchat.mvp.model.entity.QueryResidentiallistByNameResquest;
import com.jalderia.rtcchat.mvp.model.entity.QueryRoomListByPhoneResponse;
import com.jalderia.rtcchat.mvp.model.entity.QueryRoomListWxAppRequest;
import com.jalderia.rtcchat.mvp.model.entity.QueryRoomListWxAppResponse;
import com.jalderia.rtcchat.mvp.model.entity.ResidentialListGroupRequest;
import com.jalderia.rtcchat.mvp.model.entity.ResidentialListGroupResponse;
import com.jalderia.rtcchat.mvp.model.entity.RoomApplyRequest;
import com.jalderia.rtcchat.mvp.model.entity.RoomApplyResponse;
import com.jalderia.rtcchat.mvp.model.entity.face.DetectFaceRequest;
import com.jalderia.rtcchat.mvp.model.entity.face.DetectFaceResponse;
import com.jalderia.rtcchat.mvp.model.entity.request.AddComplaintMessageRequest;
import com.jalderia.rtcchat.mvp.model.entity.request.AddComplaintRequest;
import com.jalderia.rtcchat.mvp.model.entity.request.AddIdentCardRequest;
import com.jalderia.rtcchat.mvp.model.entity.request.AddVisitsApplyRequest;
import com.jalderia.rtcchat.mvp.model.entity.request.ApprovalVisitsApplyRequest;
import com.jalderia.rtcchat.mvp.model.entity.request.CancelFamilyEmpowerRequest;
import com.jalderia.rtcchat.mvp.model.entity.request.CancelVisitorEmpowerRequest;
import com.jalderia.rtcchat.mvp.model.entity.request.CreateLiftQrCodeRequest;
import com.jalderia.rtcchat.mvp.model.entity.request.IdCardInputRequest;
import com.jalderia.rtcchat.mvp.model.entity.request.InsertFamilyRequest;
import com.jalderia.rtcchat.mvp.model.entity.request.InsertTenantRequest;
import com.jalderia.rtcchat.mvp.model.entity.request.InsertVisitorRequest;
import com.jalderia.rtcchat.mvp.model.entity.request.MyVisitsApplyRequest;
import com.jalderia.rtcchat.mvp.model.entity.request.ParkingFeeRequest;
import com.jalderia.rtcchat.mvp.model.entity.request.QueryAreaListByCityNameRequest;
import com.jalderia.rtcchat.mvp.model.entity.request.QueryBroadcastByUserIdListRequest;
import com.jalderia.rtcchat.mvp.model.entity.request.QueryBroadcastDetailsRequest;
import com.jalderia.rtcchat.mvp.model.entity.request.QueryChannelDeviceListByPhoneRequest;
import com.jalderia.rtcchat.mvp.model.entity.request.QueryCityListResquest;
import com.jalderia.rtcchat.mvp.model.entity.request.QueryCommonKeysResquest;
import com.jalderia.rtcchat.mvp.model.entity.request.QueryComplaintByIdRequest;
import com.jalderia.rtcchat.mvp.model.entity.request.QueryComplaintByUserIdRequest;
import com.jalderia.rtcchat.mvp.model.entity.request.QueryElevatorDeviceByTelephoneRequest;
import com.jalderia.rtcchat.mvp.model.entity.request.QueryMyApplyRequest;
import com.jalderia.rtcchat.mvp.model.entity.request.QueryMyInviteByVisitorRequest;
import com.jalderia.rtcchat.mvp.model.entity.request.QueryMyRoomPeopleRequest;
import com.jalderia.rtcchat.mvp.model.entity.request.QueryNewestMessageByTypeRequest;
import com.jalderia.rtcchat.mvp.model.entity.request.QueryOneOwnerRequest;
import com.jalderia.rtcchat.mvp.model.entity.request.QueryOwnerActiveScanCodeRequest;
import com.jalderia.rtcchat.mvp.model.entity.request.QueryOwnerByIdRequest;
import com.jalderia.rtcchat.mvp.model.entity.request.QueryResidentialByPhoneRequest;
import com.jalderia.rtcchat.mvp.model.entity.request.QueryResidentialConfigByIdRequest;
import com.jalderia.rtcchat.mvp.model.entity.request.QueryUserQrCodeCallsStatusRequest;
import com.jalderia.rtcchat.mvp.model.entity.request.QueryVisitorTypeListToAppRequest;
import com.jalderia.rtcchat.mvp.model.entity.request.QueryWxAppBannerRequest;
import com.jalderia.rtcchat.mvp.model.entity.request.QuickCallLadderByUserIdRequest;
import com.jalderia.rtcchat.mvp.model.entity.request.RemoteCallLadderByTelephoneRequest;
import com.jalderia.rtcchat.mvp.model.entity.request.ResidentialListByPhoneRequest;
import com.jalderia.rtcchat.mvp.model.entity.request.UpdateComKeysRequest;
import com.jalderia.rtcchat.mvp.model.entity.request.UpdateComplaintStatusRequest;
import com.jalderia.rtcchat.mvp.model.entity.request.UpdateFamilyRequest;
import com.jalderia.rtcchat.mvp.model.entity.request.UpdateOwnerPassWordRequest;
import com.jalderia.rtcchat.mvp.model.entity.request.UpdateRoomKeyTypeRequest;
import com.jalderia.rtcchat.mvp.model.entity.request.UpdateUserTelRequest;
import com.jalderia.rtcchat.mvp.model.entity.request.VisitsApplyDetailRequest;
import com.jalderia.rtcchat.mvp.model.entity.request.WXOpenDoorRequest;
import com.jalderia.rtcchat.mvp.model.entity.response.AddComplaintMessageResponse;
import com.jalderia.rtcchat.mvp.model.entity.response.AddComplaintResponse;
import com.jalderia.rtcchat.mvp.model.entity.response.AddIdentCardResponse;
import com.jalderia.rtcchat.mvp.model.entity.response.AddVisitsApplyResponse;
import com.jalderia.rtcchat.mvp.model.entity.response.ApprovalVisitsApplyResponse;
import com.jalderia.rtcchat.mvp.model.entity.response.CancelFamilyEmpowerResponse;
import com.jalderia.rtcchat.mvp.model.entity.response.CancelVisitorEmpowerResponse;
import com.jalderia.rtcchat.mvp.model.entity.response.CreateLiftQrCodeResponse;
import com.jalderia.rtcchat.mvp.model.entity.response.IdCardInputResponse;
import com.jalderia.rtcchat.mvp.model.entity.response.InsertFamilyResponse;
import com.jalderia.rtcchat.mvp.model.entity.response.InsertTenantResponse;
import com.jalderia.rtcchat.mvp.model.entity.response.InsertVisitorResponse;
import com.jalderia.rtcchat.mvp.model.entity.response.MyVisitsApplyResponse;
import com.jalderia.rtcchat.mvp.model.entity.response.ParkingFeeResponse;
import com.jalderia.rtcchat.mvp.model.entity.response.QueryAreaListByCityNameResponse;
import com.jalderia.rtcchat.mvp.model.entity.response.QueryBroadcastByUserIdListResponse;
import com.jalderia.rtcchat.mvp.model.entity.response.QueryBroadcastDetailsResponse;
import com.jalderia.rtcchat.mvp.model.entity.response.QueryChannelDeviceListByPhoneResponse;
import com.jalderia.rtcchat.mvp.model.entity.response.QueryCityListResponse;
import com.jalderia.rtcchat.mvp.model.entity.response.QueryComplaintByIdResponse;
import com.jalderia.rtcchat.mvp.model.entity.response.QueryComplaintByUserIdResponse;
import com.jalderia.rtcchat.mvp.model.entity.response.QueryElevatorDeviceByTelephoneResponse;
import com.jalderia.rtcchat.mvp.model.entity.response.QueryMyApplyResponse;
import com.jalderia.rtcchat.mvp.model.entity.response.QueryMyInviteByVisitorResponse;
import com.jalderia.rtcchat.mvp.model.entity.response.QueryMyRoomPeopleResponse;
import com.jalderia.rtcchat.mvp.model.entity.response.QueryNewestMessageByTypeResponse;
import com.jalderia.rtcchat.mvp.model.entity.response.QueryOneOwnerResponse;
import com.jalderia.rtcchat.mvp.model.entity.response.QueryOwnerActiveScanCodeResponse;
import com.jalderia.rtcchat.mvp.model.entity.response.QueryOwnerByIdResponse;
import com.jalderia.rtcchat.mvp.model.entity.response.QueryResidentialByPhoneResponse;
import com.jalderia.rtcchat.mvp.model.entity.response.QueryResidentialConfigByIdResponse;
import com.jalderia.rtcchat.mvp.model.entity.response.QueryVisitorTypeListToAppResponse;
import com.jalderia.rtcchat.mvp.model.entity.response.QueryWxAppBannerResponse;
import com.jalderia.rtcchat.mvp.model.entity.response.QuickCallLadderByUserIdResponse;
import com.jalderia.rtcchat.mvp.model.entity.response.RemoteCallLadderByTelephoneResponse;
import com.jalderia.rtcchat.mvp.model.entity.response.ResidentialListByPhoneResonse;
import com.jalderia.rtcchat.mvp.model.entity.response.UpdateComKeysResponse;
import com.jalderia.rtcchat.mvp.model.entity.response.UpdateComplaintStatusResponse;
import com.jalderia.rtcchat.mvp.model.entity.response.UpdateFamilyResponse;
import com.jalderia.rtcchat.mvp.model.entity.response.UpdateOwnerPassWordResponse;
import com.jalderia.rtcchat.mvp.model.entity.response.UpdateRoomKeyTypeResponse;
import com.jalderia.rtcchat.mvp.model.entity.response.UpdateUserTelResponse;
import com.jalderia.rtcchat.mvp.model.entity.response.VisitsApplyDetailResponse;

import io.reactivex.Observable;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * Has no body of its own: Retrofit.create builds a proxy that reads each method's annotations and
 * parameters. The annotation string is therefore what the server sees, and a Java method name can
 * be renamed freely while a path cannot. Returning Observable requires an RxJava 2 call adapter
 * factory on the Retrofit instance; without one, Retrofit rejects the method when it first parses
 * it. With that adapter, a non-2xx reply reaches onError as an HttpException and a network failure
 * arrives as an IOException, rather than either being emitted as a response object.
 */
public interface OwnerApi {
    /**
     * The leading slash makes this path absolute, so Retrofit keeps the base URL's scheme and host
     * but drops its path. With a base URL whose path is /api/, this call goes to
     * /owner/wechatApp/activationLicenceCodeN. A path written without the slash, such as
     * owner/wechatApp/addIdentCard below, goes to /api/owner/wechatApp/addIdentCard. Both forms in
     * this interface reach the same place only while the base URL's path is the root.
     */
    @POST("/owner/wechatApp/activationLicenceCodeN")
    Observable<ActivationLicenceCodeResponse> activateLicenceCode(@Body ActivationLicenceCodeRequest request);

    /**
     * Emits one AuthCodeResponse and then completes. Because the Observable is cold, subscribing
     * to it twice, for example through a retry operator, posts the request to the server twice.
     */
    @POST("/owner/wechatApp/sendMsgCode")
    Observable<AuthCodeResponse> sendAuthCode(@Body AuthCodeRequest request);

    @POST("/owner/wechatApp/queryDevicesListByOwnerId")
    Observable<DevicesListByOwnerIdResponse> queryDevicesByOwnerId(@Body DevicesListByOwnerIdResquest request);

    @POST("/owner/wechatApp/insertOwnerApplyN")
    Observable<InsertOwnerApplyResponse> insertOwnerApply(@Body InsertOwnerApplyRequest request);

    /**
     * Shares OpenDoorResponse with wxOpenDoor further down. A field added to or removed from that
     * class therefore changes how both replies are parsed, even though the two calls send
     * different request types.
     */
    @POST("/terminal/app/cloudIntercomOpen")
    Observable<OpenDoorResponse> cloudIntercomOpen(@Body OpenDoorRequest request);

    @POST("/owner/wechatApp/queryArea")
    Observable<QueryAreaResponse> queryArea(@Body QueryAreaRequest request);

    @POST("/owner/wechatApp/queryBuildingListGroupWxApp")
    Observable<QueryBuildingListGroupWxAppResponse> queryBuildingListGroup(@Body QueryBuildingListGroupWxAppRequest request);

    /**
     * The body type is QueryComKeysListResquest, the same class that queryComKeysList posts to
     * /owner/wechatApp/queryComKeysListByPhone, so any field change to that class alters both
     * request bodies.
     */
    @POST("/owner/wechatApp/queryRoomListByPhone")
    Observable<QueryRoomListByPhoneResponse> queryRoomListByPhone(@Body QueryComKeysListResquest request);

    @POST("/owner/wechatApp/queryProvince")
    Observable<QueryProvinceResponse> queryProvince(@Body QueryProvinceRequest request);

    @POST("/owner/wechatApp/queryResidentiallistByName")
    Observable<QueryResidentiallistByNameResponse> queryResidentialListByName(@Body QueryResidentiallistByNameResquest request);

    @POST("/owner/wechatApp/queryRoomListWxApp")
    Observable<QueryRoomListWxAppResponse> queryRoomListWxApp(@Body QueryRoomListWxAppRequest request);

    @POST("/owner/wechatApp/queryResidentialListGroupWxApp")
    Observable<ResidentialListGroupResponse> queryResidentialListGroup(@Body ResidentialListGroupRequest request);

    @POST("/owner/wechatApp/roomApplyN")
    Observable<RoomApplyResponse> applyRoom(@Body RoomApplyRequest request);

    /**
     * This is the first path without a leading slash. Retrofit requires the base URL to end in a
     * slash and appends a relative path like this one to it, so the call lands under whatever path
     * the base URL carries.
     */
    @POST("complaint/wxOwnerComplaint/addComplaintMessage")
    Observable<AddComplaintMessageResponse> addComplaintMessage(@Body AddComplaintMessageRequest request);

    @POST("complaint/wxOwnerComplaint/addComplaint")
    Observable<AddComplaintResponse> addComplaint(@Body AddComplaintRequest request);

    @POST("owner/wechatApp/addIdentCard")
    Observable<AddIdentCardResponse> addIdentCard(@Body AddIdentCardRequest request);

    @POST("owner/wechatApp/addVisitsApply")
    Observable<AddVisitsApplyResponse> addVisitsApply(@Body AddVisitsApplyRequest request);

    /**
     * The Java name approveVisitsApply differs from the path's last segment,
     * doApprovalVisitsApply. Matching this call to a server route has to go by the annotation
     * string, not the method name.
     */
    @POST("owner/wechatApp/doApprovalVisitsApply")
    Observable<ApprovalVisitsApplyResponse> approveVisitsApply(@Body ApprovalVisitsApplyRequest request);

    @POST("owner/wechatApp/cancelFamilyEmpower")
    Observable<CancelFamilyEmpowerResponse> cancelFamilyEmpower(@Body CancelFamilyEmpowerRequest request);

    /**
     * Unlike cancelFamilyEmpower, which sits under owner/wechatApp, this cancel call uses the
     * terminal/app prefix. Both paths are relative, so both still follow the base URL's path.
     */
    @POST("terminal/app/cancelVisitorEmpower")
    Observable<CancelVisitorEmpowerResponse> cancelVisitorEmpower(@Body CancelVisitorEmpowerRequest request);

    @POST("owner/wechatApp/createLiftQrCode")
    Observable<CreateLiftQrCodeResponse> createLiftQrCode(@Body CreateLiftQrCodeRequest request);

    /**
     * This path has a leading slash, so it resolves from the host root, while the neighbouring
     * addFamily and addTenant are appended to the base URL's path.
     */
    @POST("/owner/wechatApp/idCardInputN")
    Observable<IdCardInputResponse> inputIdCard(@Body IdCardInputRequest request);

    @POST("owner/wechatApp/addFamily")
    Observable<InsertFamilyResponse> addFamily(@Body InsertFamilyRequest request);

    @POST("owner/wechatApp/addTenant")
    Observable<InsertTenantResponse> addTenant(@Body InsertTenantRequest request);

    @POST("owner/wechatApp/insertVisitor")
    Observable<InsertVisitorResponse> insertVisitor(@Body InsertVisitorRequest request);

    /**
     * MyVisitsApplyRequest and MyVisitsApplyResponse are also used by queryMyApprovalVisitsApply.
     * One request object can be posted to either endpoint, and only the path tells the two calls
     * apart.
     */
    @POST("owner/wechatApp/getMyVisitsApply")
    Observable<MyVisitsApplyResponse> queryMyVisitsApply(@Body MyVisitsApplyRequest request);

    /**
     * This is the only call under the parking prefix. Its leading slash means it resolves from the
     * host root regardless of the base URL's path.
     */
    @POST("/parking/smartcloudParkingFee/getParkingFeeList")
    Observable<ParkingFeeResponse> queryParkingFeeList(@Body ParkingFeeRequest request);

    @POST("owner/wechatApp/queryAreaListByCityName")
    Observable<QueryAreaListByCityNameResponse> queryAreaListByCityName(@Body QueryAreaListByCityNameRequest request);

    /**
     * The broadcast and newest-message queries use /complaint with a leading slash, while
     * addComplaint, addComplaintMessage, queryComplaintById, queryComplaintByUserId and
     * updateComplaintStatus use complaint without one. The two groups share a prefix only when the
     * base URL's path is the root.
     */
    @POST("/complaint/wxOwnerComplaint/queryBroadcastByUserIdList")
    Observable<QueryBroadcastByUserIdListResponse> queryBroadcastByUserIdList(@Body QueryBroadcastByUserIdListRequest request);

    @POST("/complaint/wxOwnerComplaint/queryBroadcastDetails")
    Observable<QueryBroadcastDetailsResponse> queryBroadcastDetails(@Body QueryBroadcastDetailsRequest request);

    @POST("/terminal/app/queryChannelDeviceListByPhone")
    Observable<QueryChannelDeviceListByPhoneResponse> queryChannelDeviceListByPhone(@Body QueryChannelDeviceListByPhoneRequest request);

    @POST("owner/wechatApp/queryCityList")
    Observable<QueryCityListResponse> queryCityList(@Body QueryCityListResquest request);

    /**
     * This uses the same path as queryComKeysList, and both parse the reply as
     * QueryComKeysListResponse. This method sends a QueryCommonKeysResquest instead, so the server
     * receives whichever fields the chosen request class serializes.
     */
    @POST("/owner/wechatApp/queryComKeysListByPhone")
    Observable<QueryComKeysListResponse> queryComKeysListByPhone(@Body QueryCommonKeysResquest request);

    @POST("complaint/wxOwnerComplaint/queryComplaintById")
    Observable<QueryComplaintByIdResponse> queryComplaintById(@Body QueryComplaintByIdRequest request);

    @POST("complaint/wxOwnerComplaint/queryComplaintByUserId")
    Observable<QueryComplaintByUserIdResponse> queryComplaintByUserId(@Body QueryComplaintByUserIdRequest request);

    @POST("terminal/app/queryElevatorDeviceByTelephone")
    Observable<QueryElevatorDeviceByTelephoneResponse> queryElevatorDeviceByTelephone(@Body QueryElevatorDeviceByTelephoneRequest request);

    @POST("/owner/wechatApp/queryMyApply")
    Observable<QueryMyApplyResponse> queryMyApply(@Body QueryMyApplyRequest request);

    @POST("owner/wechatApp/queryMyInviteByVisitor")
    Observable<QueryMyInviteByVisitorResponse> queryMyInviteByVisitor(@Body QueryMyInviteByVisitorRequest request);

    @POST("/owner/wechatApp/queryMyRoomPeople")
    Observable<QueryMyRoomPeopleResponse> queryMyRoomPeople(@Body QueryMyRoomPeopleRequest request);

    @POST("/complaint/wxOwnerComplaint/queryNewestMessageByType")
    Observable<QueryNewestMessageByTypeResponse> queryNewestMessageByType(@Body QueryNewestMessageByTypeRequest request);

    @POST("owner/wechatApp/queryOneOwner")
    Observable<QueryOneOwnerResponse> queryOneOwner(@Body QueryOneOwnerRequest request);

    /**
     * The terminal/app calls are split as well. This one, queryOwnerById,
     * queryChannelDeviceListByPhone and quickCallLadderByUserId start with a slash;
     * cancelVisitorEmpower, queryElevatorDeviceByTelephone, queryUserQrCodeCallsStatus and
     * remoteCallLadderByTelephone do not.
     */
    @POST("/terminal/app/queryOwnerActiveScanCode")
    Observable<QueryOwnerActiveScanCodeResponse> queryOwnerActiveScanCode(@Body QueryOwnerActiveScanCodeRequest request);

    @POST("/terminal/app/queryOwnerById")
    Observable<QueryOwnerByIdResponse> queryOwnerById(@Body QueryOwnerByIdRequest request);

    @POST("owner/wechatApp/queryResidentialByPhone")
    Observable<QueryResidentialByPhoneResponse> queryResidentialByPhone(@Body QueryResidentialByPhoneRequest request);

    @POST("owner/wechatApp/queryResidentialConfigById")
    Observable<QueryResidentialConfigByIdResponse> queryResidentialConfigById(@Body QueryResidentialConfigByIdRequest request);

    /**
     * This is the only response class here imported from the common module package rather than the
     * rtcchat entity packages, so its fields are edited there and not alongside the other
     * entities.
     */
    @POST("terminal/app/queryUserQrCodeCallsStatus")
    Observable<QueryUserQrCodeCallsStatusResponse> queryUserQrCodeCallsStatus(@Body QueryUserQrCodeCallsStatusRequest request);

    /**
     * The smartcloudvisitortype segment is relative like the owner/wechatApp calls, so it also
     * sits under the base URL's path.
     */
    @POST("owner/smartcloudvisitortype/queryVisitorTypeListToApp")
    Observable<QueryVisitorTypeListToAppResponse> queryVisitorTypeListToApp(@Body QueryVisitorTypeListToAppRequest request);

    @POST("/owner/wechatApp/queryWxAppBannerList")
    Observable<QueryWxAppBannerResponse> queryWxAppBannerList(@Body QueryWxAppBannerRequest request);

    @POST("/terminal/app/quickCallLadderByUserId")
    Observable<QuickCallLadderByUserIdResponse> quickCallLadderByUserId(@Body QuickCallLadderByUserIdRequest request);

    @POST("terminal/app/remoteCallLadderByTelephone")
    Observable<RemoteCallLadderByTelephoneResponse> remoteCallLadderByTelephone(@Body RemoteCallLadderByTelephoneRequest request);

    /**
     * This posts to getResidentialListByPhone, a separate endpoint from queryResidentialByPhone
     * above, and has its own request and response types. The response class keeps the Resonse
     * spelling, which imports and references must match exactly.
     */
    @POST("owner/wechatApp/getResidentialListByPhone")
    Observable<ResidentialListByPhoneResonse> queryResidentialListByPhone(@Body ResidentialListByPhoneRequest request);

    @POST("owner/wechatApp/updateComKeys")
    Observable<UpdateComKeysResponse> updateComKeys(@Body UpdateComKeysRequest request);

    @POST("complaint/wxOwnerComplaint/updateComplaintStatus")
    Observable<UpdateComplaintStatusResponse> updateComplaintStatus(@Body UpdateComplaintStatusRequest request);

    /**
     * updateFamily posts to updateHousehold, and its body is an UpdateFamilyRequest rather than
     * the InsertFamilyRequest that addFamily sends.
     */
    @POST("owner/wechatApp/updateHousehold")
    Observable<UpdateFamilyResponse> updateFamily(@Body UpdateFamilyRequest request);

    @POST("owner/wechatApp/updateOwnerPas")
    Observable<UpdateOwnerPassWordResponse> updateOwnerPassword(@Body UpdateOwnerPassWordRequest request);

    @POST("owner/wechatApp/updateRoomKeyType")
    Observable<UpdateRoomKeyTypeResponse> updateRoomKeyType(@Body UpdateRoomKeyTypeRequest request);

    @POST("owner/wechatApp/updateUserTel")
    Observable<UpdateUserTelResponse> updateUserTel(@Body UpdateUserTelRequest request);

    /**
     * Fetches the detail of a single visit application. It takes its own VisitsApplyDetailRequest,
     * separate from the MyVisitsApplyRequest shared by the two list calls getMyVisitsApply and
     * getMyApprovalVisitsApply.
     */
    @POST("owner/wechatApp/getVisitsApplyDetail")
    Observable<VisitsApplyDetailResponse> queryVisitsApplyDetail(@Body VisitsApplyDetailRequest request);

    //微信扫码开门
    @POST("/terminal/app/WXOpenDoor")
    Observable<OpenDoorResponse> wxOpenDoor(@Body WXOpenDoorRequest request);


    // 获取百度接口access_token
    @GET
    Observable<BaiduAccessTokenResponse> fetchBaiduAccessToken(@Url String url);


    // 人脸识别
    @POST
    Observable<DetectFaceResponse> detectFace(@Url String url,
                                              @Query("access_token") String accessToken,
                                              @Body DetectFaceRequest request);

    //上传文件
    @Multipart
    @POST("/terminal/app/headImgUpload")
    Observable<HeadImgUploadResponse> uploadHeadImg(@Part MultipartBody.Part part);

    // 根据获取授权钥匙列表
    @POST("/owner/wechatApp/queryComKeysListByPhone")
    Observable<QueryComKeysListResponse> queryComKeysList(@Body QueryComKeysListResquest request);

    /**
     * Uses the same request and response classes as queryMyVisitsApply. A caller can build one
     * MyVisitsApplyRequest and subscribe to either Observable; only the path separates the two
     * results.
     */
    @POST("owner/wechatApp/getMyApprovalVisitsApply")
    Observable<MyVisitsApplyResponse> queryMyApprovalVisitsApply(@Body MyVisitsApplyRequest request);

    /**
     * Reuses the visitor-invite request and response classes. A field added for the family list
     * therefore also changes what queryMyInviteByVisitor sends and how its reply is parsed.
     */
    @POST("owner/wechatApp/queryMyInviteByFamily")
    Observable<QueryMyInviteByVisitorResponse> queryMyInviteByFamily(@Body QueryMyInviteByVisitorRequest request);

}
