/*
 * Declares model calls for authorization: cancelling a family member's authorization, cancelling a
 * visitor's authorization, listing visitor invitations, and fetching the latest invitation record.
 * Each call returns an RxJava Observable of a response type.
 */
package app.mvp.contract;

import com.jalderia.rtcchat.mvp.model.entity.request.CancelFamilyEmpowerRequest;
import com.jalderia.rtcchat.mvp.model.entity.request.CancelVisitorEmpowerRequest;
import com.jalderia.rtcchat.mvp.model.entity.request.QueryMyInviteByVisitorRequest;
import com.jalderia.rtcchat.mvp.model.entity.response.CancelFamilyEmpowerResponse;
import com.jalderia.rtcchat.mvp.model.entity.response.CancelVisitorEmpowerResponse;
import com.jalderia.rtcchat.mvp.model.entity.response.QueryMyInviteByVisitorResponse;

import com.jess.arms.mvp.IModel;
import io.reactivex.Observable;

/**
 * queryMyInviteByVisitor and queryMyInviteStatusByVisitor share one request type and one response
 * type, so only the method called distinguishes the two queries.
 */
public interface EmpowerApi extends IModel {

    /**
     * 用户家属授权管理-取消授权
     */
    Observable<CancelFamilyEmpowerResponse> cancelFamilyEmpower(CancelFamilyEmpowerRequest request);

    /**
     * 我的访客-取消授权
     */
    Observable<CancelVisitorEmpowerResponse> cancelVisitorEmpower(CancelVisitorEmpowerRequest request);

    /**
     * 我的访客-列表查询
     */
    Observable<QueryMyInviteByVisitorResponse> queryMyInviteByVisitor(QueryMyInviteByVisitorRequest request);

    /**
     * 查询最新邀请记录
     */
    Observable<QueryMyInviteByVisitorResponse> queryMyInviteStatusByVisitor(QueryMyInviteByVisitorRequest request);
}
