/*
 * Builds the presenter for ReplaceMobilePhoneNumberActivity from a builder holding an AppComponent
 * and a PhoneBindView. The constructor only wires providers. The model and presenter are created
 * on the first inject(), which pulls the presenter, which in turn pulls the model.
 */
package app.di.component;

import com.jalderia.rtcchat.mvp.model.ReplaceMobilePhoneNumberModel;
import com.jalderia.rtcchat.mvp.presenter.ReplaceMobilePhoneNumberPresenter;
import com.jalderia.rtcchat.mvp.ui.activity.ReplaceMobilePhoneNumberActivity;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;

import app.di.presenter.ReplaceMobilePhoneNumberPresenterFactory;
import app.mvp.contract.PhoneBindModel;
import app.mvp.contract.PhoneBindView;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Wires the phone number change screen: one model and one presenter per component, from the
 * app-wide repository, error handler and application.
 */
public final class DaggerReplaceMobilePhoneNumberComponent implements ReplaceMobilePhoneNumberComponent {
  /**
   * Memoized by DoubleCheck, so every inject on this component hands out the same presenter.
   */
  public final Provider<ReplaceMobilePhoneNumberPresenter> presenterProvider;

  public DaggerReplaceMobilePhoneNumberComponent(Builder builder) {
    AppComponent app = builder.appComponent;
    // The lambda asks the AppComponent for its repository manager only when the model is first
    // needed.
    Provider<PhoneBindModel> modelProvider =
        DoubleCheck.provider(() -> new ReplaceMobilePhoneNumberModel(app.repositoryManager()));
    // The error handler and application are passed as method references, so they are also read on
    // demand; the view is wrapped as a fixed instance.
    this.presenterProvider =
        DoubleCheck.provider(
            ReplaceMobilePhoneNumberPresenterFactory.create(
                modelProvider, InstanceFactory.create(builder.view), app::rxErrorHandler, app::application));
  }

  public static ReplaceMobilePhoneNumberComponent.Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(ReplaceMobilePhoneNumberActivity activity) {
    BaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
  }

  public static final class Builder implements ReplaceMobilePhoneNumberComponent.Builder {
    public AppComponent appComponent;

    public PhoneBindView view;

    @Override
    public Builder view(PhoneBindView view) {
      // checkNotNull throws NullPointerException on null, so a null view fails here rather than in
      // build().
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public ReplaceMobilePhoneNumberComponent build() {
      // If either value is left unset, build() stops here with one shared message.
      if (appComponent == null || view == null) {
        throw new IllegalStateException("appComponent and view must be set");
      }
      return new DaggerReplaceMobilePhoneNumberComponent(this);
    }
  }
}
