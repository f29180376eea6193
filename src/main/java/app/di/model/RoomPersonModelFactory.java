/*
 * Supplies RoomPersonModel instances to Dagger. get() delegates to the static newInstance, which
 * fetches a repository from the stored provider on every call and passes it to the model's
 * constructor.
 */
package app.di.model;

import com.jalderia.rtcchat.mvp.model.RoomPersonModel;

import javax.inject.Provider;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;

public final class RoomPersonModelFactory implements Factory<RoomPersonModel> {
  public final Provider<IRepositoryManager> dataProvider;

  public RoomPersonModelFactory(Provider<IRepositoryManager> dataProvider) {
    this.dataProvider = dataProvider;
  }

  @Override
  public RoomPersonModel get() {
    return newInstance(dataProvider);
  }

  public static RoomPersonModelFactory create(Provider<IRepositoryManager> dataProvider) {
    return new RoomPersonModelFactory(dataProvider);
  }

  public static RoomPersonModel newInstance(Provider<IRepositoryManager> dataProvider) {
    // Throws ClassCastException unless the provider yields a RepositoryManager, not just an
    // IRepositoryManager.
    return new RoomPersonModel((com.jalderia.common.integration.RepositoryManager) dataProvider.get());
  }
}
