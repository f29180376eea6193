/*
 * Static setters that write Gson and Application straight into QrCodeCallLadderModel. Because the
 * model lives in another package, those fields must stay public.
 */
package app.ladder.di.model;

import android.app.Application;

import com.jalderia.rtcchat.mvp.model.QrCodeCallLadderModel;
import com.google.gson.Gson;

import dagger.MembersInjector;

public final class QrCodeCallLadderModelInjector {
  public static void injectGson(QrCodeCallLadderModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(QrCodeCallLadderModel instance, Application application) {
    instance.application = application;
  }

}
