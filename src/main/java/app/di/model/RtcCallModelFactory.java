package app.di.model;

import com.jalderia.rtcchat.mvp.model.RtcCallModel;

import h.a.a_2;

/**
 * Builds an RtcCallModel from a single data provider.
 */
public final class RtcCallModelFactory implements f.d.b_2<RtcCallModel> {
  public final a_2<e.c.a.j.k_2> dataProvider;

  public RtcCallModelFactory(a_2<e.c.a.j.k_2> dataProvider) {
    this.dataProvider = dataProvider;
  }

  @Override
  public RtcCallModel get() {
    return newInstance(dataProvider);
  }

  public static RtcCallModelFactory create(a_2<e.c.a.j.k_2> dataProvider) {
    return new RtcCallModelFactory(dataProvider);
  }

  /**
   * Static so callers can build a model from a provider without a factory instance; each call asks
   * the provider again.
   */
  public static RtcCallModel newInstance(a_2<e.c.a.j.k_2> dataProvider) {
    return new RtcCallModel(dataProvider.get());
  }
}
