/*
 * Declares an injector for ScanOpenDoorActivity. The builder accepts an AppComponent and a
 * ScanCodeView in chained calls, and build returns the component used for injection.
 */
package app.di.component;

import com.jalderia.rtcchat.mvp.ui.activity.scan.ScanOpenDoorActivity;

import app.mvp.contract.ScanCodeView;
import com.jess.arms.di.component.AppComponent;

public interface ScanOpenDoorComponent2 {
    void inject(ScanOpenDoorActivity activity);

    interface Builder{
        Builder appComponent(AppComponent appComponent);

        Builder view(ScanCodeView scanCodeView);

        ScanOpenDoorComponent2 build();
    }
}
