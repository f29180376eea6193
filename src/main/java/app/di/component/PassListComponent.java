/*
 * Declares how PassListActivity is injected. A builder receives an AppComponent and a
 * RenovationQueryView, and build() yields the component whose inject fills the activity.
 */
package app.di.component;

import com.jalderia.rtcchat.mvp.ui.activity.mine.PassListActivity;

import com.jess.arms.di.component.AppComponent;
import app.mvp.contract.RenovationQueryView;

public interface PassListComponent {
	void inject(PassListActivity activity);

	interface Builder {
		Builder appComponent(AppComponent appComponent);
		Builder view(RenovationQueryView view);
		PassListComponent build();
	}
}
