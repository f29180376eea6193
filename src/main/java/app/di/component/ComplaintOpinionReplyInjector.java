/*
 * Declares injection of ComplaintOpinionReplyActivity plus a builder that takes the AppComponent
 * and a ComplaintView3 before build().
 */
package app.di.component;

import com.jalderia.rtcchat.mvp.ui.activity.complaintsuggest.ComplaintOpinionReplyActivity;
import com.jess.arms.di.component.AppComponent;

import app.mvp.contract.ComplaintView3;

/**
 * Injects the presenter into the complaint reply screen.
 */
public interface ComplaintOpinionReplyInjector {
    void inject(ComplaintOpinionReplyActivity activity);

    /**
     * Each setter returns the builder type, so setup chains straight into build().
     */
    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder view(ComplaintView3 view);

        ComplaintOpinionReplyInjector build();
    }
}
