/*
 * Model contract with one query that takes a QuickCallLadderByUserIdRequest and emits a
 * QuickCallLadderByUserIdResponse through an RxJava Observable.
 */
package app.mvp.contract;

import com.jalderia.rtcchat.mvp.model.entity.request.QuickCallLadderByUserIdRequest;
import com.jalderia.rtcchat.mvp.model.entity.response.QuickCallLadderByUserIdResponse;

import com.jess.arms.mvp.IModel;
import io.reactivex.Observable;

public interface QuickCallApi extends IModel {

    /**
     * 物业-便捷呼叫-查询可用圈子
     */
    Observable<QuickCallLadderByUserIdResponse> queryQuickCallLadderByUserId(QuickCallLadderByUserIdRequest request);
}
