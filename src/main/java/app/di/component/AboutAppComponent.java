/*
 * Injection contract for AboutAppActivity. Its Builder collects an AboutView and an AppComponent,
 * and build then returns the component that performs injectActivity.
 */
package app.di.component;

import com.jalderia.rtcchat.mvp.ui.activity.mine.about.AboutAppActivity;

import app.mvp.contract.AboutView;

import com.jess.arms.di.component.AppComponent;

public interface AboutAppComponent {
    void injectActivity(AboutAppActivity activity);
    public interface  Builder {
         Builder setView(AboutView view);
         Builder setAppComponent(AppComponent appComponent);
         AboutAppComponent build();
    }
}
