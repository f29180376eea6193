/*
 * Writes the Gson and Application fields of a constructed RoomPersonInfoModel, one static setter
 * per field, so a factory can fill them after construction.
 */
package app.di.model;

import android.app.Application;

import com.jalderia.rtcchat.mvp.model.RoomPersonInfoModel;
import com.google.gson.Gson;
import dagger.MembersInjector;

public final class RoomPersonInfoModelMembersInjector {

  public static void injectGson(RoomPersonInfoModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(RoomPersonInfoModel instance, Application application) {
    instance.application = application;
  }
}
