package app.mvp.contract;

import com.jalderia.rtcchat.mvp.model.entity.HeadImgUploadResponse;

import app.core.framework.mvp.BaseView;

/**
 * 图片上传
 */
public interface HeadImgView extends BaseView {
    /**
     * 返回图片上传 路径
     */
    public   void showHeadImgUpload(HeadImgUploadResponse headImgUploadResponse);



}
