package app.mvp.contract;

import com.jalderia.rtcchat.mvp.model.entity.response.QuickCallLadderByUserIdResponse;

import e.c.a.n.f_2;

public interface QuickCallView extends f_2 {

    /**
     * 物业-便捷呼叫-查询可用圈子
     *
     * @param baseEntity
     */
    void showQuickCallLadderByUserId(QuickCallLadderByUserIdResponse baseEntity, int calltype, int positiontype);
}
