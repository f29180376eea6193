/*
 * Dagger factory for SelImageModel, which needs only a RepositoryManager. Each get() reads the
 * provider and constructs a fresh model with it. Unlike the other two model factories, no field
 * injection follows.
 */
package app.ladder.di.model;

import com.jalderia.rtcchat.mvp.model.SelImageModel;

import dagger.internal.Factory;

import com.jalderia.common.integration.RepositoryManager;

import javax.inject.Provider;

public final class SelImageModelFactory implements Factory<SelImageModel> {
  public final Provider<RepositoryManager> repositoryProvider;

  public SelImageModelFactory(Provider<RepositoryManager> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SelImageModel get() {
    return provideModel(repositoryProvider);
  }

  public static SelImageModelFactory create(Provider<RepositoryManager> repositoryProvider) {
    return new SelImageModelFactory(repositoryProvider);
  }

  public static SelImageModel provideModel(Provider<RepositoryManager> repositoryProvider) {
    return new SelImageModel(repositoryProvider.get());
  }
}
