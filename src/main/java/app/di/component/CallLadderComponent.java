/*
 * Declares how CallLadderFragment is injected, and a builder that needs the AppComponent and an
 * ElevatorQrView before build().
 */
package app.di.component;

import com.jalderia.rtcchat.mvp.ui.fragment.CallLadderFragment;

import app.mvp.contract.ElevatorQrView;

import com.jess.arms.di.component.AppComponent;

public interface CallLadderComponent {
    void inject(CallLadderFragment fragment);

    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder view(ElevatorQrView view);

        CallLadderComponent build();
    }
}
