package app.di.model;

import com.jalderia.rtcchat.mvp.model.RoomPersonModel;

import h.a.a_2;

/**
 * Builds a RoomPersonModel from a single data provider.
 */
public final class RoomPersonModelFactory implements f.d.b_2<RoomPersonModel> {
  public final a_2<e.c.a.j.k_2> dataProvider;

  public RoomPersonModelFactory(a_2<e.c.a.j.k_2> dataProvider) {
    this.dataProvider = dataProvider;
  }

  @Override
  public RoomPersonModel get() {
    return newInstance(dataProvider);
  }

  public static RoomPersonModelFactory create(a_2<e.c.a.j.k_2> dataProvider) {
    return new RoomPersonModelFactory(dataProvider);
  }

  /**
   * Static so callers can build a model from a provider without a factory instance; each call asks
   * the provider again.
   */
  public static RoomPersonModel newInstance(a_2<e.c.a.j.k_2> dataProvider) {
    return new RoomPersonModel(dataProvider.get());
  }
}
