/*
 * Model contract for the complaint flow. It submits a complaint or suggestion, uploads an image,
 * and looks up residential details by phone. Each call returns an RxJava Observable.
 */
package app.mvp.contract;

import com.jalderia.rtcchat.mvp.model.entity.HeadImgUploadResponse;
import com.jalderia.rtcchat.mvp.model.entity.request.AddComplaintRequest;
import com.jalderia.rtcchat.mvp.model.entity.request.QueryResidentialByPhoneRequest;
import com.jalderia.rtcchat.mvp.model.entity.response.AddComplaintResponse;
import com.jalderia.rtcchat.mvp.model.entity.response.QueryResidentialByPhoneResponse;

import io.reactivex.Observable;

import okhttp3.MultipartBody;

import app.core.base.mvp.BaseModel2;

public interface ComplaintModel extends BaseModel2 {

    public Observable<AddComplaintResponse> requestAddComplaint(AddComplaintRequest addComplaintRequest);
    /**
     * Takes a single okhttp3 MultipartBody.Part, so the caller must build the file part before
     * calling; the emitted type matches ComplaintView2.showHeadImgUpload.
     */
    public Observable<HeadImgUploadResponse> uploadHeadImg(MultipartBody.Part reqfile);
    public Observable<QueryResidentialByPhoneResponse> requestResidentialByPhone(QueryResidentialByPhoneRequest queryResidentialByPhoneRequest);
}
