/*
 * Model contract with a single call that uploads an image as a MultipartBody.Part and emits the
 * upload response.
 */
package app.mvp.contract;

import com.jalderia.rtcchat.mvp.model.entity.HeadImgUploadResponse;

import io.reactivex.Observable;

import okhttp3.MultipartBody;

import app.core.base.mvp.BaseModel2;

/**
 * 上传图片
 */
public interface HeadImgModel extends BaseModel2 {
    Observable<HeadImgUploadResponse> uploadHeadImg(MultipartBody.Part reqfile);
}
