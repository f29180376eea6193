/*
 * Static setters that assign Gson and Application directly to public ScanerCodeModel fields after
 * the model is constructed.
 */
package app.ladder.di.model;

import android.app.Application;

import com.jalderia.rtcchat.mvp.model.ScanerCodeModel;
import com.google.gson.Gson;

import dagger.MembersInjector;

public final class ScanerCodeModelInjector {
  public static void injectGson(ScanerCodeModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(ScanerCodeModel instance, Application application) {
    instance.application = application;
  }

}
