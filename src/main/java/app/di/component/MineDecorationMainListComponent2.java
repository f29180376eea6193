/*
 * Declares injection of MineDecorationMainListActivity through
 * injectMineDecorationMainListActivity, plus a builder taking the AppComponent and a
 * RenovationListView.
 */
package app.di.component;

import com.jalderia.rtcchat.mvp.ui.activity.mine.decoration.MineDecorationMainListActivity;
import com.jess.arms.di.component.AppComponent;

import app.mvp.contract.RenovationListView;

/**
 * Injects the presenter into the renovation list screen.
 */
public interface MineDecorationMainListComponent2 {
    void injectMineDecorationMainListActivity(MineDecorationMainListActivity activity);

    interface Builder {
        Builder appComponent(AppComponent appComponent);

        /**
         * module takes the RenovationListView instance, not a module object.
         */
        Builder module(RenovationListView view);

        MineDecorationMainListComponent2 build();
    }
}
