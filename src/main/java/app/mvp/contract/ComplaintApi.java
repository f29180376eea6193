/*
 * Declares the model-side calls for work orders: adding a message, fetching one order by its id,
 * and changing its status. Each call takes its own request type and returns an RxJava Observable
 * of the matching response type, and ComplaintView3 has one show method for each of these response
 * types.
 */
package app.mvp.contract;

import com.jalderia.rtcchat.mvp.model.entity.request.AddComplaintMessageRequest;
import com.jalderia.rtcchat.mvp.model.entity.request.QueryComplaintByIdRequest;
import com.jalderia.rtcchat.mvp.model.entity.request.UpdateComplaintStatusRequest;
import com.jalderia.rtcchat.mvp.model.entity.response.AddComplaintMessageResponse;
import com.jalderia.rtcchat.mvp.model.entity.response.QueryComplaintByIdResponse;
import com.jalderia.rtcchat.mvp.model.entity.response.UpdateComplaintStatusResponse;

import com.jess.arms.mvp.IModel;
import io.reactivex.Observable;

/**
 * Extends IModel so implementations fit the MVP model layer.
 */
public interface ComplaintApi extends IModel {

    /**
     * 物业-添加工单消息
     */
    Observable<AddComplaintMessageResponse> addComplaintMessage(AddComplaintMessageRequest request);

    /**
     * 物业-通过工单id查询对应的工单信息
     */
    Observable<QueryComplaintByIdResponse> queryComplaintById(QueryComplaintByIdRequest request);

    /**
     * 物业-修改工单状态-当前的工单状态
     */
    Observable<UpdateComplaintStatusResponse> updateComplaintStatus(UpdateComplaintStatusRequest request);
}
