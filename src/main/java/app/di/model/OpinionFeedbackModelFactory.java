/*
 * Builds OpinionFeedbackModel objects for Dagger. get() delegates to the static newInstance, which
 * constructs the model around a repository and then fills its Gson and Application fields through
 * OpinionFeedbackModelMembersInjector. Since those fields are assigned only after construction,
 * nothing in the model's constructor can use them. Each get() reads all three providers afresh, so
 * sharing depends on their scoping.
 */
package app.di.model;

import android.app.Application;

import com.jalderia.rtcchat.mvp.model.OpinionFeedbackModel;
import com.google.gson.Gson;

import javax.inject.Provider;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;

public final class OpinionFeedbackModelFactory implements Factory<OpinionFeedbackModel> {
  public final Provider<IRepositoryManager> dataProvider;

  public final Provider<Gson> gsonProvider;

  public final Provider<Application> applicationProvider;

  public OpinionFeedbackModelFactory(Provider<IRepositoryManager> dataProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.dataProvider = dataProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public OpinionFeedbackModel get() {
    return newInstance(dataProvider, gsonProvider, applicationProvider);
  }

  public static OpinionFeedbackModelFactory create(Provider<IRepositoryManager> dataProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new OpinionFeedbackModelFactory(dataProvider, gsonProvider, applicationProvider);
  }

  public static OpinionFeedbackModel newInstance(Provider<IRepositoryManager> dataProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    // The cast to RepositoryManager throws ClassCastException if the provider is bound to a
    // different IRepositoryManager implementation.
    OpinionFeedbackModel instance = new OpinionFeedbackModel((com.jalderia.common.integration.RepositoryManager) dataProvider.get());
    // Field injection follows construction, so this step needs the finished instance from the line
    // above.
    OpinionFeedbackModelMembersInjector.injectGson(instance, gsonProvider.get());
    OpinionFeedbackModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
