package app.ladder.contract;

import com.jalderia.common.module.mvp.model.entity.response.QuickCallLadderByUserIdResponse;

import app.common.base.mvp.BaseView;

public interface QuickCallLadderViewContract extends BaseView {

    /**
     * Delivers the quick-call reply together with a width and a height.
     */
    void onQuickCallLadderResult(QuickCallLadderByUserIdResponse response, int width, int height);
}
