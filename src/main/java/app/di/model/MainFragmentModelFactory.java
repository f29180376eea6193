package app.di.model;

import com.jalderia.rtcchat.mvp.model.MainFragmentModel;

import h.a.a_2;

/**
 * Builds a MainFragmentModel from a single data provider.
 */
public final class MainFragmentModelFactory implements f.d.b_2<MainFragmentModel> {
  public final a_2<e.c.a.j.k_2> dataProvider;

  public MainFragmentModelFactory(a_2<e.c.a.j.k_2> dataProvider) {
    this.dataProvider = dataProvider;
  }

  @Override
  public MainFragmentModel get() {
    return newInstance(dataProvider);
  }

  public static MainFragmentModelFactory create(a_2<e.c.a.j.k_2> dataProvider) {
    return new MainFragmentModelFactory(dataProvider);
  }

  /**
   * Static so callers can build a model from a provider without a factory instance; each call asks
   * the provider again.
   */
  public static MainFragmentModel newInstance(a_2<e.c.a.j.k_2> dataProvider) {
    return new MainFragmentModel(dataProvider.get());
  }
}
