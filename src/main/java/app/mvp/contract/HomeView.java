/*
 * View contract for the home screen: it receives the banner response, the newest messages with a
 * response code, and two lists of BannerItem, one for banners and one for items.
 */
package app.mvp.contract;

import com.jalderia.rtcchat.mvp.model.entity.response.QueryNewestMessageByTypeResponse;
import com.jalderia.rtcchat.mvp.model.entity.response.QueryWxAppBannerResponse;

import java.util.ArrayList;

import app.modules.common.entity.BannerItem;
import app.core.framework.mvp.BaseView;

public interface HomeView extends BaseView {
    void showBanner(QueryWxAppBannerResponse entities);
    void showNewestMessages(QueryNewestMessageByTypeResponse entity, int responseCode);

    void showBannerList(ArrayList<BannerItem> entities);

    void showItemList(ArrayList<BannerItem> list);
}
