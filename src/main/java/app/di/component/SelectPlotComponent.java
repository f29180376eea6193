/*
 * Declares how SelectPlotActivity is injected: a Builder takes an AppComponent and an
 * AreaSelectView, then builds the component.
 */
package app.di.component;

import com.jalderia.rtcchat.mvp.ui.activity.SelectPlotActivity;

import app.mvp.contract.AreaSelectView;
import com.jess.arms.di.component.AppComponent;

public interface SelectPlotComponent {

    void injectActivity(SelectPlotActivity activity);

    /**
     * The setters return the builder so both inputs can be chained before build.
     */
    interface Builder {

        Builder setAppComponent(AppComponent appComponent);

        Builder setModule(AreaSelectView module);

        SelectPlotComponent build();
    }
}
