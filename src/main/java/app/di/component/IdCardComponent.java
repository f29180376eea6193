/*
 * Declares the injector for IdCardFragment, whose Builder takes an AppComponent and an
 * IdentityVerifyView before build() returns it.
 */
package app.di.component;

import com.jalderia.rtcchat.mvp.ui.fragment.applykey.IdCardFragment;
import com.jess.arms.di.component.AppComponent;

import app.mvp.contract.IdentityVerifyView;

public interface IdCardComponent {

    void inject(IdCardFragment fragment);

    interface Builder {

        Builder appComponent(AppComponent appComponent);
        Builder idCardView(IdentityVerifyView view);
        IdCardComponent build();
    }
}
