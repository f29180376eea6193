package app.di.component;

import com.jalderia.rtcchat.mvp.ui.activity.ReplaceMobilePhoneNumberActivity;

import app.mvp.contract.PhoneBindView;
import e.c.a.h.a.a_2;

/**
 * Defines injection for ReplaceMobilePhoneNumberActivity; its builder needs a PhoneBindView and
 * the app component.
 */
public interface ReplaceMobilePhoneNumberComponent  {
    void inject(ReplaceMobilePhoneNumberActivity activity);


    interface Builder {

        Builder view(PhoneBindView view);

        Builder appComponent(a_2 appComponent);

        ReplaceMobilePhoneNumberComponent build();
    }
}
