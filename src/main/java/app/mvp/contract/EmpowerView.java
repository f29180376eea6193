/*
 * View callbacks for authorization results: one for each cancellation kind, plus two that both
 * take QueryMyInviteByVisitorResponse. For those two, the method called, not the payload type,
 * shows whether the data answers the list query or the latest-invite query.
 */
package app.mvp.contract;

import com.jalderia.rtcchat.mvp.model.entity.response.CancelFamilyEmpowerResponse;
import com.jalderia.rtcchat.mvp.model.entity.response.CancelVisitorEmpowerResponse;
import com.jalderia.rtcchat.mvp.model.entity.response.QueryMyInviteByVisitorResponse;

import com.jess.arms.mvp.IView;

public interface EmpowerView extends IView {

    /**
     * 用户家属授权管理-取消授权
     * @param baseEntity
     */
    void showCancelFamilyEmpower(CancelFamilyEmpowerResponse baseEntity);

    /**
     * 我的访客-取消授权
     * @param baseEntity
     */
    void showCancelVisitorEmpower(CancelVisitorEmpowerResponse baseEntity);

    /**
     * 我的访客-列表查询
     * @param baseEntity
     */
    void showQueryMyInviteByVisitor(QueryMyInviteByVisitorResponse baseEntity);

    /**
     * 查询最新邀请记录
     * @param response
     */
    void showMyInviteStatusByVisitor(QueryMyInviteByVisitorResponse response);


}
