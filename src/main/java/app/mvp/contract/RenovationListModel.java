/*
 * Model contract with a single query for an owner's renovation list, whose response is what
 * RenovationListView's one callback accepts.
 */
package app.mvp.contract;

import app.core.base.mvp.BaseModel2;

import com.jalderia.rtcchat.mvp.model.entity.request.QueryRenovationListByOwnerRequest;
import com.jalderia.rtcchat.mvp.model.entity.response.QueryRenovationListByOwnerResponse;

import io.reactivex.Observable;

public interface RenovationListModel extends BaseModel2 {
    Observable<QueryRenovationListByOwnerResponse> queryRenovationListByOwner(QueryRenovationListByOwnerRequest request);
}
