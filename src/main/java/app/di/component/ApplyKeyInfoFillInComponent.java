/*
 * Declares the injector contract for ApplyKeyInfoFillInActivity: its Builder takes the shared
 * AppComponent and a StringListView2 view, then build() returns the component.
 */
package app.di.component;

import com.jalderia.rtcchat.mvp.ui.activity.applykey.ApplyKeyInfoFillInActivity;

import app.mvp.contract.StringListView2;

import com.jess.arms.di.component.AppComponent;

public interface ApplyKeyInfoFillInComponent {

    void inject(ApplyKeyInfoFillInActivity activity);

    interface Builder{
        Builder setAppComponent(AppComponent appComponent);
        Builder setView(StringListView2 stringListView2);
        ApplyKeyInfoFillInComponent build();
    }

}
