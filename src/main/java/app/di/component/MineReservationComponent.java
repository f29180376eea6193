package app.di.component;

import com.jalderia.rtcchat.mvp.ui.activity.reservation.MineReservationActivity;

import app.mvp.contract.MyVisitsView;
import e.c.a.h.a.a_2;

public interface MineReservationComponent {

    void injectActivity(MineReservationActivity activity);

    /**
     * Builder contract: an app component and a view must both be supplied before build().
     */
    interface Builder {

        Builder setAppComponent(a_2 appComponent);

        Builder setModule(MyVisitsView module);

        MineReservationComponent build();
    }
}
