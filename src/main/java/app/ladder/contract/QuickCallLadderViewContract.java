/*
 * View callback through which the presenter delivers a quick-call response, together with an
 * integer width and height.
 */
package app.ladder.contract;

import com.jalderia.rtcchat.mvp.model.entity.response.QuickCallLadderByUserIdResponse;

import app.core.framework.mvp.BaseView;

public interface QuickCallLadderViewContract extends BaseView {

    void onQuickCallLadderResult(QuickCallLadderByUserIdResponse response, int width, int height);
}
