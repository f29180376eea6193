/*
 * Supplies MainCommonModel instances to Dagger. get() delegates to the static newInstance, which
 * pulls a repository from the stored provider on each call and passes it straight to the model's
 * constructor.
 */
package app.di.model;

import com.jalderia.rtcchat.mvp.model.MainCommonModel;

import javax.inject.Provider;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;

public final class MainCommonModelFactory implements Factory<MainCommonModel> {
  public final Provider<IRepositoryManager> dataProvider;

  public MainCommonModelFactory(Provider<IRepositoryManager> dataProvider) {
    this.dataProvider = dataProvider;
  }

  @Override
  public MainCommonModel get() {
    return newInstance(dataProvider);
  }

  public static MainCommonModelFactory create(Provider<IRepositoryManager> dataProvider) {
    return new MainCommonModelFactory(dataProvider);
  }

  public static MainCommonModel newInstance(Provider<IRepositoryManager> dataProvider) {
    // Throws ClassCastException unless the provider yields a RepositoryManager, not merely an
    // IRepositoryManager.
    return new MainCommonModel((com.jalderia.common.integration.RepositoryManager) dataProvider.get());
  }
}
