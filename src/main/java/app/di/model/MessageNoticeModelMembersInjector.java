package app.di.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jalderia.rtcchat.mvp.model.MessageNoticeModel;

/**
 * Sets the Gson and Application fields of a MessageNoticeModel after it is built.
 */
public final class MessageNoticeModelMembersInjector {
    /**
     * Plain field writes with no null check; a later call replaces the earlier value.
     */
    public static void injectGson(MessageNoticeModel instance, Gson gson) {
        instance.gson = gson;
    }

    public static void injectApplication(MessageNoticeModel instance, Application application) {
        instance.application = application;
    }
}
