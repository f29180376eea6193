/*
 * Declares the injector for QrCodeCallLadderActivity. Its builder takes an AppComponent and a
 * QuickCallView, and build() returns a QrCodeCallLadderComponent2 to call inject on.
 */
package app.di.component;

import com.jalderia.rtcchat.mvp.ui.activity.QrCodeCallLadderActivity;

import com.jess.arms.di.component.AppComponent;
import app.mvp.contract.QuickCallView;

public interface QrCodeCallLadderComponent2 {

    void inject(QrCodeCallLadderActivity activity);

    interface Builder{
        Builder appComponent(AppComponent appComponent);
        Builder view(QuickCallView view);
        QrCodeCallLadderComponent2 build();
    }
}
