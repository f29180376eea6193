/*
 * Declares the injection contract for FamilyPersonActivity. Its Builder is given a FamilyView and
 * the AppComponent before build() produces the component.
 */
package app.di.component;

import com.jalderia.rtcchat.mvp.ui.activity.authorization.FamilyPersonActivity;

import app.mvp.contract.FamilyView;

import com.jess.arms.di.component.AppComponent;

public interface FamilyPersonComponent {
    void injectInto(FamilyPersonActivity activity);
    interface Builder {
        Builder familyPersonModule(FamilyView familyView);

        Builder appComponent(AppComponent appComponent);

        FamilyPersonComponent build();
    }
}
