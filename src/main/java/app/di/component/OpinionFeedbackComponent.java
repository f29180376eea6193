/*
 * Declares a component that injects OpinionFeedbackActivity. Its Builder accepts a HeadImgView and
 * the AppComponent, and build() then yields the component.
 */
package app.di.component;

import com.jalderia.rtcchat.mvp.ui.activity.opinion.OpinionFeedbackActivity;

import app.mvp.contract.HeadImgView;

import com.jess.arms.di.component.AppComponent;

public interface OpinionFeedbackComponent {

    void injectInto(OpinionFeedbackActivity activity);

    interface Builder {
        Builder opinionFeedbackModule(HeadImgView headImgView);

        Builder appComponent(AppComponent appComponent);

        OpinionFeedbackComponent build();
    }
}
