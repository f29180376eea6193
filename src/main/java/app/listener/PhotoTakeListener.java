/*
 * Matches PhotoCaptureCallback: a take-photo click and an integer capture result.
 */
package app.listener;

import android.view.View;

public interface PhotoTakeListener {
    void onTakePhotoClick(View view);
    void onPhotoCaptured(int res);
}
