/*
 * View callbacks that receive the three response types ComplaintModel emits: the submitted
 * complaint, the image upload, and the residential lookup by phone. A further callback receives a
 * list of remote key entities, and ComplaintModel has no call that produces that list.
 */
package app.mvp.contract;

import com.jalderia.rtcchat.mvp.model.entity.HeadImgUploadResponse;
import com.jalderia.rtcchat.mvp.model.entity.RemoteKeyListEntity;
import com.jalderia.rtcchat.mvp.model.entity.response.AddComplaintResponse;
import com.jalderia.rtcchat.mvp.model.entity.response.QueryResidentialByPhoneResponse;

import java.util.List;

import app.core.framework.mvp.BaseView;

public interface ComplaintView2 extends BaseView {
    /**
     * 添加投诉或者建议
     */
    public void showAddComplaint(AddComplaintResponse addComplaintResponse);

    /**
     * 图片上传路径
     */
    public void showHeadImgUpload(HeadImgUploadResponse headImgUploadResponse);

    /**
     * 根据电话查询住户住宅信息
     */
    public void showResidentialByPhone(QueryResidentialByPhoneResponse queryResidentialByPhoneResponse);


    /**
     * 遥控器管理
     */
    public void showRemoteKeys(List<RemoteKeyListEntity> remoteKeyListEntities);


}
