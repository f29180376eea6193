/*
 * Contract for injecting a ScanerCodeActivity, with a builder that must receive the AppComponent
 * and the activity's view contract before build().
 */
package app.di.component2;

import com.jalderia.common.module.mvp.ui.activity.scan.ScanerCodeActivity;

import com.jess.arms.di.component.AppComponent;
import app.ladder.contract.ScanerCodeViewContract;

public interface PresenterComponent {
    void inject(ScanerCodeActivity activity);
    interface Builder {
        PresenterComponent.Builder appComponent(AppComponent appComponent);

        PresenterComponent.Builder module(ScanerCodeViewContract model);

        PresenterComponent build();
    }


}
