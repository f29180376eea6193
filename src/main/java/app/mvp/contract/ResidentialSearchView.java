/*
 * View contract receiving the by-name residential lookup response as one whole object.
 */
package app.mvp.contract;

import app.core.framework.mvp.BaseView;

import com.jalderia.rtcchat.mvp.model.entity.QueryResidentiallistByNameResponse;

public interface ResidentialSearchView extends BaseView {
    void showResidentialList(QueryResidentiallistByNameResponse response);
}
