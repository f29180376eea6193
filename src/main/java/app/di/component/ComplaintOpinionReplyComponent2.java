/*
 * Declares an injector for ComplaintOpinionReplyActivity. Its builder collects an AppComponent and
 * a ComplaintView3 through chained calls, then build returns the component that injects the
 * activity.
 */
package app.di.component;

import com.jalderia.rtcchat.mvp.ui.activity.complaintsuggest.ComplaintOpinionReplyActivity;

import app.mvp.contract.ComplaintView3;
import com.jess.arms.di.component.AppComponent;

public interface ComplaintOpinionReplyComponent2 {
    void inject(ComplaintOpinionReplyActivity activity);

    interface Builder {
        Builder appComponent(AppComponent AppComponent);
        Builder complaintView3(ComplaintView3 complaintView3);

        ComplaintOpinionReplyComponent2 build();
    }
}
