/*
 * Declares the injector for VisitorReservationActivity. Its builder takes an AppComponent and a
 * VisitorView2, and build() returns the component that performs the injection.
 */
package app.di.component;

import com.jalderia.rtcchat.mvp.ui.activity.reservation.VisitorReservationActivity;

import com.jess.arms.di.component.AppComponent;
import app.mvp.contract.VisitorView2;

public interface VisitorReservationComponent {
	void inject(VisitorReservationActivity activity);

	interface Builder {
		Builder appComponent(AppComponent appComponent);
		Builder view(VisitorView2 view);
		VisitorReservationComponent build();
	}
}
