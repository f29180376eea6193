/*
 * Receives the three work-order results, one callback for each response type: the added message,
 * the order looked up by id, and the updated status. Each callback takes the response type emitted
 * by the matching ComplaintApi call.
 */
package app.mvp.contract;

import com.jalderia.rtcchat.mvp.model.entity.response.AddComplaintMessageResponse;
import com.jalderia.rtcchat.mvp.model.entity.response.QueryComplaintByIdResponse;
import com.jalderia.rtcchat.mvp.model.entity.response.UpdateComplaintStatusResponse;

import com.jess.arms.mvp.IView;

public interface ComplaintView3 extends IView {


    /**
     * 物业-添加工单消息
     * @param baseEntity
     */
    void showAddComplaintMessage(AddComplaintMessageResponse baseEntity);

    /**
     * 物业-通过工单id查询对应的工单信息
     * @param baseEntity
     */
    void showQueryComplaintById(QueryComplaintByIdResponse baseEntity);

    /**
     * 物业-修改工单状态-当前的工单状态
     * @param baseEntity
     */
    void showUpdateComplaintStatus(UpdateComplaintStatusResponse baseEntity);
}
