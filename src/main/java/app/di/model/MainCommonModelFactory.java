package app.di.model;

import com.jalderia.rtcchat.mvp.model.MainCommonModel;

import h.a.a_2;

/**
 * Builds a MainCommonModel from a single data provider.
 */
public final class MainCommonModelFactory implements f.d.b_2<MainCommonModel> {
  public final a_2<e.c.a.j.k_2> dataProvider;

  public MainCommonModelFactory(a_2<e.c.a.j.k_2> dataProvider) {
    this.dataProvider = dataProvider;
  }

  @Override
  public MainCommonModel get() {
    return newInstance(dataProvider);
  }

  public static MainCommonModelFactory create(a_2<e.c.a.j.k_2> dataProvider) {
    return new MainCommonModelFactory(dataProvider);
  }

  /**
   * Static so callers can build a model from a provider without a factory instance; each call asks
   * the provider again.
   */
  public static MainCommonModel newInstance(a_2<e.c.a.j.k_2> dataProvider) {
    return new MainCommonModel(dataProvider.get());
  }
}
