/*
 * Declares the injection contract for ContactPropertyActivity: a builder that takes an
 * AppComponent and a ResidentialView, and a component whose inject fills in that activity.
 */
package app.di.component;

import app.mvp.contract.ResidentialView;
import com.jalderia.rtcchat.mvp.ui.activity.mine.contact.ContactPropertyActivity;
import com.jess.arms.di.component.AppComponent;

public interface ContactPropertyComponent2 {
    void inject(ContactPropertyActivity accessCardActivity);

    interface ContactPropertyComponentBuilder {
        ContactPropertyComponentBuilder appComponent(AppComponent appComponent);

        ContactPropertyComponentBuilder view(ResidentialView view);

        ContactPropertyComponent2 build();
    }
}
