/*
 * Declares how MineReservationActivity is injected: a Builder takes an AppComponent and a
 * MyVisitsView, then builds the component.
 */
package app.di.component;

import com.jalderia.rtcchat.mvp.ui.activity.reservation.MineReservationActivity;

import app.mvp.contract.MyVisitsView;
import com.jess.arms.di.component.AppComponent;

public interface MineReservationComponent {

    void injectActivity(MineReservationActivity activity);

    /**
     * Both setters return the builder for chaining before build.
     */
    interface Builder {

        Builder setAppComponent(AppComponent appComponent);

        Builder setModule(MyVisitsView module);

        MineReservationComponent build();
    }
}
