/*
 * Declares what a component must offer: inject takes an ApplyDetailActivity, and the nested
 * Builder collects a RenovationStatusView and an AppComponent before build().
 */
package app.di.component;

import com.jalderia.rtcchat.mvp.ui.activity.mine.decoration.ApplyDetailActivity;

import app.mvp.contract.RenovationStatusView;
import com.jess.arms.di.component.AppComponent;

public interface ApplyDetailComponent  {
    void inject(ApplyDetailActivity activity);


    interface Builder {

        Builder view(RenovationStatusView view);

        Builder appComponent(AppComponent appComponent);

        ApplyDetailComponent build();
    }
}
