/*
 * Supplies MainFragmentModel instances to Dagger. get() delegates to the static newInstance, which
 * takes a repository from the stored provider on every call and passes it to the model's
 * constructor.
 */
package app.di.model;

import com.jalderia.rtcchat.mvp.model.MainFragmentModel;

import javax.inject.Provider;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;

public final class MainFragmentModelFactory implements Factory<MainFragmentModel> {
  public final Provider<IRepositoryManager> dataProvider;

  public MainFragmentModelFactory(Provider<IRepositoryManager> dataProvider) {
    this.dataProvider = dataProvider;
  }

  @Override
  public MainFragmentModel get() {
    return newInstance(dataProvider);
  }

  public static MainFragmentModelFactory create(Provider<IRepositoryManager> dataProvider) {
    return new MainFragmentModelFactory(dataProvider);
  }

  public static MainFragmentModel newInstance(Provider<IRepositoryManager> dataProvider) {
    // Throws ClassCastException unless the provider yields a RepositoryManager rather than some
    // other IRepositoryManager.
    return new MainFragmentModel((com.jalderia.common.integration.RepositoryManager) dataProvider.get());
  }
}
