package app.di.model;

import android.app.Application;

import com.jalderia.rtcchat.mvp.model.OpinionFeedbackModel;
import com.google.gson.Gson;

import h.a.a_2;

/**
 * Builds an OpinionFeedbackModel from three providers, resolving them afresh on every get().
 */
public final class OpinionFeedbackModelFactory implements f.d.b_2<OpinionFeedbackModel> {
  public final a_2<e.c.a.j.k_2> dataProvider;

  public final a_2<Gson> gsonProvider;

  public final a_2<Application> applicationProvider;

  public OpinionFeedbackModelFactory(a_2<e.c.a.j.k_2> dataProvider, a_2<Gson> gsonProvider, a_2<Application> applicationProvider) {
    this.dataProvider = dataProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public OpinionFeedbackModel get() {
    return newInstance(dataProvider, gsonProvider, applicationProvider);
  }

  public static OpinionFeedbackModelFactory create(a_2<e.c.a.j.k_2> dataProvider, a_2<Gson> gsonProvider, a_2<Application> applicationProvider) {
    return new OpinionFeedbackModelFactory(dataProvider, gsonProvider, applicationProvider);
  }

  public static OpinionFeedbackModel newInstance(a_2<e.c.a.j.k_2> dataProvider, a_2<Gson> gsonProvider, a_2<Application> applicationProvider) {
    // The data dependency goes through the constructor; Gson and Application are set as fields
    // afterwards, so the constructor cannot use them.
    OpinionFeedbackModel instance = new OpinionFeedbackModel(dataProvider.get());
    // Gson is injected before Application; neither is set when the constructor runs.
    OpinionFeedbackModelMembersInjector.injectGson(instance, gsonProvider.get());
    OpinionFeedbackModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
