/*
 * Declares the injector for HistoryParkingRecordingDetailActivityActivity. Its builder takes an
 * AppComponent and a BaseComplaintView, and build() returns the component used to inject the
 * activity.
 */
package app.di.component;

import com.jalderia.rtcchat.mvp.ui.activity.smartparking.HistoryParkingRecordingDetailActivityActivity;

import com.jess.arms.di.component.AppComponent;
import app.mvp.contract.BaseComplaintView;

public interface HistoryParkingRecordingDetailComponent {
	void inject(HistoryParkingRecordingDetailActivityActivity activity);

	interface Builder {
		Builder appComponent(AppComponent appComponent);
		Builder view(BaseComplaintView view);
		HistoryParkingRecordingDetailComponent build();
	}
}
