/*
 * Declares injection of ReservationReviewActivity plus a builder taking the AppComponent and a
 * VisitsApprovalView before build().
 */
package app.di.component;

import com.jalderia.rtcchat.mvp.ui.activity.reservation.ReservationReviewActivity;
import com.jess.arms.di.component.AppComponent;

import app.mvp.contract.VisitsApprovalView;

/**
 * Injects the presenter into the visit review screen.
 */
public interface ReservationReviewComponent {
    void inject(ReservationReviewActivity activity);

    interface Builder {
        Builder appComponent(AppComponent appComponent);

        /**
         * setDependency receives the VisitsApprovalView instance for the screen.
         */
        Builder setDependency(VisitsApprovalView view);

        ReservationReviewComponent build();
    }
}
