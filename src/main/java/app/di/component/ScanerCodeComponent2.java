/*
 * Declares the injection contract for ScanerCodeActivity: a builder taking an AppComponent and a
 * BaseCallbackView, and a component that injects the activity.
 */
package app.di.component;

import app.mvp.contract.BaseCallbackView;
import com.jalderia.rtcchat.mvp.ui.activity.scan.ScanerCodeActivity;
import com.jess.arms.di.component.AppComponent;

public interface ScanerCodeComponent2 {
    void inject(ScanerCodeActivity activity);

    interface ScanerCodeComponentBuilder {
        ScanerCodeComponentBuilder appComponent(AppComponent appComponent);

        ScanerCodeComponentBuilder view(BaseCallbackView view);

        ScanerCodeComponent2 build();
    }
}
