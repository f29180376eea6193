/*
 * Declares the injection contract for MineDecorationActivity: a builder that takes an AppComponent
 * and a RenovationView, and a component whose inject fills in that activity.
 */
package app.di.component;

import app.mvp.contract.RenovationView;
import com.jalderia.rtcchat.mvp.ui.activity.mine.decoration.MineDecorationActivity;
import com.jess.arms.di.component.AppComponent;

public interface MineDecorationComponent2 {
    void inject(MineDecorationActivity accessCardActivity);

    interface MineDecorationComponentBuilder {
        MineDecorationComponentBuilder appComponent(AppComponent appComponent);

        MineDecorationComponentBuilder view(RenovationView view);

        MineDecorationComponent2 build();
    }
}
