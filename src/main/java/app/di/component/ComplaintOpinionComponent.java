/*
 * Declares an injector for ComplaintOpinionFragment. Its builder must receive an AppComponent and
 * a ComplaintView2 before build returns a component that can inject the fragment.
 */
package app.di.component;

import com.jalderia.rtcchat.mvp.ui.fragment.complaintsuggest.ComplaintOpinionFragment;

import app.mvp.contract.ComplaintView2;
import com.jess.arms.di.component.AppComponent;

public interface ComplaintOpinionComponent {
    void inject(ComplaintOpinionFragment fragment);

    interface Builder {
        Builder appComponent(AppComponent AppComponent);
        Builder view(ComplaintView2 complaintView2);

        ComplaintOpinionComponent build();
    }
}
