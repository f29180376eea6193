/*
 * Declares a component that injects a ReviewFormDetailQrcodeActivity, with a Builder that takes
 * the AppComponent and a RenovationStatusView2 before build().
 */
package app.di.component;

import app.mvp.contract.RenovationStatusView2;
import com.jalderia.rtcchat.mvp.ui.activity.mine.decoration.ReviewFormDetailQrcodeActivity;
import com.jess.arms.di.component.AppComponent;

public interface ReviewFormDetailQrcodeComponent {

    void inject(ReviewFormDetailQrcodeActivity activity);

    interface Builder {
        Builder appComponent(AppComponent appComponent);
        Builder view(RenovationStatusView2 view);
        ReviewFormDetailQrcodeComponent build();
    }
}
