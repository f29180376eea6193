/*
 * Creates ComplaintSuggestPresenter objects: get() passes the four stored providers to
 * newInstance. newInstance builds the presenter from a BaseUserApi and a StringListView, then sets
 * its error handler and Application. Nothing is cached, so each get() makes a new presenter and
 * calls get() once on each provider.
 */
package app.di.presenter;

import android.app.Application;

import com.jalderia.rtcchat.mvp.presenter.ComplaintSuggestPresenter;

import app.mvp.contract.BaseUserApi;
import app.mvp.contract.StringListView;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger factory for ComplaintSuggestPresenter; injection goes through
 * ComplaintSuggestPresenterMembersInjector, not an injector class in this package.
 */
public final class ComplaintSuggestPresenterFactory implements Factory<ComplaintSuggestPresenter> {
  public final Provider<BaseUserApi> modelProvider;

  public final Provider<StringListView> serviceProvider;

  public final Provider<RxErrorHandler> errorHandlerProvider;

  public final Provider<Application> applicationProvider;

  /**
   * Keeps the providers as given; no null check happens here, so a missing provider surfaces only
   * as a NullPointerException inside newInstance.
   */
  public ComplaintSuggestPresenterFactory(Provider<BaseUserApi> modelProvider,
      Provider<StringListView> serviceProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider) {
    this.modelProvider = modelProvider;
    this.serviceProvider = serviceProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
  }

  public static ComplaintSuggestPresenterFactory create(Provider<BaseUserApi> modelProvider,
      Provider<StringListView> serviceProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider) {
    return new ComplaintSuggestPresenterFactory(modelProvider, serviceProvider, errorHandlerProvider, applicationProvider);
  }

  /**
   * Static, so a presenter can be built from providers without creating a factory; providers are
   * read in the order model, view, error handler, Application.
   */
  public static ComplaintSuggestPresenter newInstance(Provider<BaseUserApi> modelProvider,
      Provider<StringListView> serviceProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider) {
    ComplaintSuggestPresenter result = new ComplaintSuggestPresenter(modelProvider.get(), serviceProvider.get());
    // These field setters run after the constructor, so the values are absent while the
    // constructor runs.
    ComplaintSuggestPresenterMembersInjector.injectErrorHandler(result, errorHandlerProvider.get());
    ComplaintSuggestPresenterMembersInjector.injectApplication(result, applicationProvider.get());
    return result;
  }

  @Override
  public ComplaintSuggestPresenter get() {
    return newInstance(modelProvider, serviceProvider, errorHandlerProvider, applicationProvider);
  }
}
