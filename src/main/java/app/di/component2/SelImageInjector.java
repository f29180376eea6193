/*
 * Contract for injecting a SelImageActivity, with a builder that needs the AppComponent and a
 * SelImageViewContract view.
 */
package app.di.component2;

import com.jalderia.common.module.mvp.ui.activity.selimage.SelImageActivity;

import com.jess.arms.di.component.AppComponent;
import app.ladder.contract.SelImageViewContract;

public interface SelImageInjector {
    void inject(SelImageActivity activity);
    interface Builder {
        SelImageInjector.Builder appComponent(AppComponent appComponent);

        SelImageInjector.Builder module(SelImageViewContract view);

        SelImageInjector build();
    }

}
