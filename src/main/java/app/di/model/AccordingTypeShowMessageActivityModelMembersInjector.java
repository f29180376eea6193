package app.di.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jalderia.rtcchat.mvp.model.AccordingTypeShowMessageActivityModel;

/**
 * Sets the Gson and Application fields of a AccordingTypeShowMessageActivityModel after it is built.
 */
public final class AccordingTypeShowMessageActivityModelMembersInjector {
    /**
     * Plain assignment with no null check, so a null gson is stored as is and a later call
     * replaces it.
     */
    public static void injectGson(AccordingTypeShowMessageActivityModel instance, Gson gson) {
        instance.mGson = gson;
    }

    /**
     * Works like injectGson: the last call wins.
     */
    public static void injectApplication(AccordingTypeShowMessageActivityModel instance, Application application) {
        instance.mApplication = application;
    }
}
