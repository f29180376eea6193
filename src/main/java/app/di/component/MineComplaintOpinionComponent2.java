/*
 * Declares an injector for MineComplaintOpinionFragment. Its builder takes an AppComponent and a
 * ComplaintView through chained setters, and build returns the finished component.
 */
package app.di.component;

import com.jalderia.rtcchat.mvp.ui.fragment.complaintsuggest.MineComplaintOpinionFragment;

import app.mvp.contract.ComplaintView;
import com.jess.arms.di.component.AppComponent;

public interface MineComplaintOpinionComponent2 {
    void inject(MineComplaintOpinionFragment fragment);

    interface Builder {
        Builder appComponent(AppComponent AppComponent);

        Builder view(ComplaintView complaintView);

        MineComplaintOpinionComponent2 build();
    }
}
