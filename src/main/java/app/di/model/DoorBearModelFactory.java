package app.di.model;

import com.jalderia.rtcchat.mvp.model.DoorBearModel;

import e.c.a.j.k_2;
import f.d.b_2;
import h.a.a_2;

/**
 * Builds DoorBearModel from the provider given at creation.
 */
public final class DoorBearModelFactory implements b_2<DoorBearModel> {
    public static DoorBearModelFactory create(a_2<k_2> repositoryManagerProvider) {
        return new DoorBearModelFactory(repositoryManagerProvider);
    }

    public static DoorBearModel newInstance(a_2<k_2> repositoryManagerProvider) {
        // The provider is read on every call, so each call makes a new DoorBearModel.
        return new DoorBearModel(repositoryManagerProvider.get());
    }

    @Override
    public DoorBearModel get() {
        return newInstance(this.repositoryManagerProvider);
    }

    public final a_2<k_2> repositoryManagerProvider;

    public DoorBearModelFactory(a_2<k_2> repositoryManagerProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

}
