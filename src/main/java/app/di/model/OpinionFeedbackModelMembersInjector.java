/*
 * Assigns the Gson and Application fields of a constructed OpinionFeedbackModel directly, one
 * static method per field, for use by OpinionFeedbackModelFactory.
 */
package app.di.model;

import android.app.Application;

import com.jalderia.rtcchat.mvp.model.OpinionFeedbackModel;
import com.google.gson.Gson;
import dagger.MembersInjector;

public final class OpinionFeedbackModelMembersInjector {

  public static void injectGson(OpinionFeedbackModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(OpinionFeedbackModel instance, Application application) {
    instance.application = application;
  }
}
