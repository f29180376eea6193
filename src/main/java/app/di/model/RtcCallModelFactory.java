/*
 * Supplies RtcCallModel instances to Dagger. get() delegates to the static newInstance, which
 * fetches a repository from the stored provider on each call and hands it to the model's
 * constructor.
 */
package app.di.model;

import com.jalderia.rtcchat.mvp.model.RtcCallModel;

import javax.inject.Provider;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;

public final class RtcCallModelFactory implements Factory<RtcCallModel> {
  public final Provider<IRepositoryManager> dataProvider;

  public RtcCallModelFactory(Provider<IRepositoryManager> dataProvider) {
    this.dataProvider = dataProvider;
  }

  @Override
  public RtcCallModel get() {
    return newInstance(dataProvider);
  }

  public static RtcCallModelFactory create(Provider<IRepositoryManager> dataProvider) {
    return new RtcCallModelFactory(dataProvider);
  }

  public static RtcCallModel newInstance(Provider<IRepositoryManager> dataProvider) {
    // Throws ClassCastException unless the provider yields a RepositoryManager rather than another
    // IRepositoryManager.
    return new RtcCallModel((com.jalderia.common.integration.RepositoryManager) dataProvider.get());
  }
}
