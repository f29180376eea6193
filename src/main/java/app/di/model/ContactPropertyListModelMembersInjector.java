/*
 * Sets the Gson and Application fields of an already constructed ContactPropertyListModel, one
 * static setter per field, so a factory can fill them after building the model.
 */
package app.di.model;

import android.app.Application;

import com.jalderia.rtcchat.mvp.model.ContactPropertyListModel;
import com.google.gson.Gson;
import dagger.MembersInjector;

public final class ContactPropertyListModelMembersInjector {
  public static void injectGson(ContactPropertyListModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(ContactPropertyListModel instance,
      Application application) {
    instance.application = application;
  }
}
