/*
 * Contract for injecting a QrCodeCallLadderActivity, whose builder needs the AppComponent and a
 * QuickCallLadderViewContract view before build() succeeds.
 */
package app.di.component2;

import com.jalderia.common.module.mvp.ui.activity.ladder.QrCodeCallLadderActivity;

import com.jess.arms.di.component.AppComponent;
import app.ladder.contract.QuickCallLadderViewContract;

public interface QrCodeCallLadderInjector {
    void inject(QrCodeCallLadderActivity activity);
    interface Builder {
        QrCodeCallLadderInjector.Builder appComponent(AppComponent appComponent);

        QrCodeCallLadderInjector.Builder module(QuickCallLadderViewContract module);

        QrCodeCallLadderInjector build();
    }

}
