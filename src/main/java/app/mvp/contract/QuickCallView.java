/*
 * Single view callback that receives the quick-call response together with two ints, calltype and
 * positiontype.
 */
package app.mvp.contract;

import com.jalderia.rtcchat.mvp.model.entity.response.QuickCallLadderByUserIdResponse;

import com.jess.arms.mvp.IView;

public interface QuickCallView extends IView {

    /**
     * 物业-便捷呼叫-查询可用圈子
     *
     * @param baseEntity
     */
    void showQuickCallLadderByUserId(QuickCallLadderByUserIdResponse baseEntity, int calltype, int positiontype);
}
