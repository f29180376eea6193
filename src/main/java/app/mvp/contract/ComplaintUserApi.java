package app.mvp.contract;

import com.jalderia.rtcchat.mvp.model.entity.request.QueryComplaintByUserIdRequest;
import com.jalderia.rtcchat.mvp.model.entity.response.QueryComplaintByUserIdResponse;

import com.jess.arms.mvp.IModel;
import io.reactivex.Observable;

/**
 * 反馈工单
 */
public interface ComplaintUserApi extends IModel {

    /**
     * 用户-通过用户id查询对应的反馈工单信息
     */
    Observable<QueryComplaintByUserIdResponse> queryComplaintByUserId(QueryComplaintByUserIdRequest request);

}
