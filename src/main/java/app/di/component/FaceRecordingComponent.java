/*
 * Declares a component that injects FaceRecordingActivity. Its nested Builder takes a
 * FaceRecognitionView and the AppComponent, and build() returns the component.
 */
package app.di.component;

import com.jalderia.rtcchat.mvp.ui.activity.mine.recording.FaceRecordingActivity;

import app.mvp.contract.FaceRecognitionView;

import com.jess.arms.di.component.AppComponent;

public interface FaceRecordingComponent {

    void injectInto(FaceRecordingActivity activity);

    interface Builder {

        Builder faceRecordingModule(FaceRecognitionView faceRecognitionView);

        Builder appComponent(AppComponent appComponent);

        FaceRecordingComponent build();
    }
}
