/*
 * Builds SearchPresenter objects. ResidentialSearchModel and ResidentialSearchView values feed the
 * constructor, then SearchPresenter_MembersInjector sets the error handler. get() and the static
 * newInstance follow the same steps, while create only bundles the three Providers.
 */
package app.di.presenter;

import com.jalderia.rtcchat.mvp.presenter.SearchPresenter;

import app.mvp.contract.ResidentialSearchModel;
import app.mvp.contract.ResidentialSearchView;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SearchPresenter_Factory implements Factory<SearchPresenter> {
  public final Provider<ResidentialSearchModel> modelProvider;

  /**
   * Supplies the ResidentialSearchView passed second to the constructor.
   */
  public final Provider<ResidentialSearchView> repositoryProvider;

  public final Provider<RxErrorHandler> errorHandlerProvider;

  public SearchPresenter_Factory(Provider<ResidentialSearchModel> modelProvider,
      Provider<ResidentialSearchView> repositoryProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.repositoryProvider = repositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public SearchPresenter get() {
    // The providers are queried on each call, producing a new presenter every time.
    SearchPresenter instance = new SearchPresenter(modelProvider.get(), repositoryProvider.get());
    // Injected after construction, so the constructor cannot depend on it, and no Application is
    // set.
    SearchPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }

  /**
   * Returns a new factory without invoking any provider.
   */
  public static SearchPresenter_Factory create(Provider<ResidentialSearchModel> modelProvider,
      Provider<ResidentialSearchView> repositoryProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new SearchPresenter_Factory(modelProvider, repositoryProvider, errorHandlerProvider);
  }

  /**
   * Performs the same build as get() without needing a factory instance.
   */
  public static SearchPresenter newInstance(Provider<ResidentialSearchModel> modelProvider,
      Provider<ResidentialSearchView> repositoryProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    SearchPresenter instance = new SearchPresenter(modelProvider.get(), repositoryProvider.get());
    SearchPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }
}
