/*
 * Declares what a component must offer: inject takes a ReplaceMobilePhoneNumberActivity, and the
 * nested Builder collects a PhoneBindView and an AppComponent before build().
 */
package app.di.component;

import com.jalderia.rtcchat.mvp.ui.activity.ReplaceMobilePhoneNumberActivity;

import app.mvp.contract.PhoneBindView;
import com.jess.arms.di.component.AppComponent;

public interface ReplaceMobilePhoneNumberComponent  {
    void inject(ReplaceMobilePhoneNumberActivity activity);


    interface Builder {

        Builder view(PhoneBindView view);

        Builder appComponent(AppComponent appComponent);

        ReplaceMobilePhoneNumberComponent build();
    }
}
