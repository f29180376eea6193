package app.di.component;

import com.jalderia.rtcchat.mvp.ui.activity.SelectPlotActivity;

import app.mvp.contract.AreaSelectView;
import e.c.a.h.a.a_2;

public interface SelectPlotComponent {

    void injectActivity(SelectPlotActivity activity);

    /**
     * Builder needs both the app component and the area selection view.
     */
    interface Builder {

        Builder setAppComponent(a_2 appComponent);

        Builder setModule(AreaSelectView module);

        SelectPlotComponent build();
    }
}
