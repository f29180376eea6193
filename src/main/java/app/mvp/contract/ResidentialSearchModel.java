/*
 * Model contract with one lookup of residential entries by name, returning an RxJava Observable of
 * the response ResidentialSearchView accepts.
 */
package app.mvp.contract;

import app.core.base.mvp.BaseModel2;

import com.jalderia.rtcchat.mvp.model.entity.QueryResidentiallistByNameResponse;
import com.jalderia.rtcchat.mvp.model.entity.QueryResidentiallistByNameResquest;

import io.reactivex.Observable;

public interface ResidentialSearchModel extends BaseModel2 {
    Observable<QueryResidentiallistByNameResponse> queryResidentialByName(QueryResidentiallistByNameResquest request);
}
