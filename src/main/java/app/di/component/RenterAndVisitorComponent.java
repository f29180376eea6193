/*
 * Injection contract for RenterAndVisitorActivity. Its Builder receives the VisitorView through
 * module, plus an AppComponent, before build returns the component.
 */
package app.di.component;

import com.jalderia.rtcchat.mvp.ui.activity.authorization.RenterAndVisitorActivity;

import app.mvp.contract.VisitorView;

import com.jess.arms.di.component.AppComponent;

public interface RenterAndVisitorComponent {
    void injectActivity(RenterAndVisitorActivity activity);
    public interface  Builder {
         Builder module(VisitorView view);
         Builder appComponent(AppComponent appComponent);
         RenterAndVisitorComponent build();
    }
}
