/*
 * Model contract for two content queries: newest messages of a given type, and the home banner
 * fetched by queryWxAppBanner. Each takes its own request object and returns an RxJava Observable
 * of its own response type.
 */
package app.mvp.contract;

import com.jalderia.rtcchat.mvp.model.entity.request.QueryNewestMessageByTypeRequest;
import com.jalderia.rtcchat.mvp.model.entity.request.QueryWxAppBannerRequest;
import com.jalderia.rtcchat.mvp.model.entity.response.QueryNewestMessageByTypeResponse;
import com.jalderia.rtcchat.mvp.model.entity.response.QueryWxAppBannerResponse;

import com.jess.arms.mvp.IModel;
import io.reactivex.Observable;

public interface MessageApi extends IModel {

    /**
     * 查询新增普通文章
     */
    Observable<QueryNewestMessageByTypeResponse> queryNewestMessageByType(QueryNewestMessageByTypeRequest request);

    /**
     * 首页banner 微信小程序
     */
    Observable<QueryWxAppBannerResponse> queryWxAppBanner(QueryWxAppBannerRequest request);

}
