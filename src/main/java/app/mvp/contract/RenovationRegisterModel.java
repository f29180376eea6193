/*
 * Model contract for renovation register entries: one query lists them and one deletes an entry.
 * Each response is delivered through an RxJava Observable and matches a RenovationRegisterView
 * callback.
 */
package app.mvp.contract;

import app.core.base.mvp.BaseModel2;

import com.jalderia.rtcchat.mvp.model.entity.request.DeleteRenovationRegisterRequest;
import com.jalderia.rtcchat.mvp.model.entity.request.QueryRenovationRegisterListRequest;
import com.jalderia.rtcchat.mvp.model.entity.response.DeleteRenovationRegisterResponse;
import com.jalderia.rtcchat.mvp.model.entity.response.QueryRenovationRegisterListResponse;

import io.reactivex.Observable;

public interface RenovationRegisterModel extends BaseModel2 {
    Observable<QueryRenovationRegisterListResponse> queryRenovationRegisterList(QueryRenovationRegisterListRequest request);
    Observable<DeleteRenovationRegisterResponse> deleteRenovationRegister(DeleteRenovationRegisterRequest request);
}
