/*
 * Declares what a component must offer: inject takes a ReservationDetailActivity, and the nested
 * Builder collects a VisitsApplyDetailView and an AppComponent before build().
 */
package app.di.component;

import com.jalderia.rtcchat.mvp.ui.activity.reservation.ReservationDetailActivity;

import app.mvp.contract.VisitsApplyDetailView;
import com.jess.arms.di.component.AppComponent;

public interface ReservationDetailComponent  {
    void inject(ReservationDetailActivity activity);


    interface Builder {

        Builder view(VisitsApplyDetailView view);

        Builder appComponent(AppComponent appComponent);

        ReservationDetailComponent build();
    }
}
