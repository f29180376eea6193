/*
 * Declares the injector contract for ReviewDetailActivity. Its Builder methods are named
 * appComponent and view, taking AppComponent and VisitsApprovalView2, before build().
 */
package app.di.component;

import com.jalderia.rtcchat.mvp.ui.activity.reservation.ReviewDetailActivity;

import app.mvp.contract.VisitsApprovalView2;

import com.jess.arms.di.component.AppComponent;

public interface ReviewDetailComponent {

    void inject(ReviewDetailActivity activity);

    interface Builder{
        Builder appComponent(AppComponent appComponent);
        Builder view(VisitsApprovalView2 visitsApprovalView2);
        ReviewDetailComponent build();
    }

}
