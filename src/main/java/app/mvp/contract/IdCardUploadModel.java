/*
 * Model contract for identity card input, access token lookup and head image upload, each
 * returning an RxJava Observable of its response.
 */
package app.mvp.contract;

import com.jalderia.rtcchat.mvp.model.entity.BaiduAccessTokenResponse;
import com.jalderia.rtcchat.mvp.model.entity.HeadImgUploadResponse;
import com.jalderia.rtcchat.mvp.model.entity.request.IdCardInputRequest;
import com.jalderia.rtcchat.mvp.model.entity.response.IdCardInputResponse;

import app.core.base.mvp.BaseModel2;
import io.reactivex.Observable;

import okhttp3.MultipartBody;

public interface IdCardUploadModel extends BaseModel2 {
    Observable<IdCardInputResponse> inputIdCard(IdCardInputRequest request);
    Observable<BaiduAccessTokenResponse> fetchAccessToken(String accessKey);
    /**
     * Takes a single prebuilt OkHttp multipart part rather than a whole request body.
     */
    Observable<HeadImgUploadResponse> uploadHeadImage(MultipartBody.Part body);
}
