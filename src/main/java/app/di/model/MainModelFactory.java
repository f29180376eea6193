package app.di.model;

import com.jalderia.rtcchat.mvp.model.MainModel;

import e.c.a.j.k_2;
import f.d.b_2;
import h.a.a_2;

/**
 * Builds MainModel from the provider given at creation.
 */
public final class MainModelFactory implements b_2<MainModel> {
    public static MainModelFactory create(a_2<k_2> repositoryManagerProvider) {
        return new MainModelFactory(repositoryManagerProvider);
    }

    public static MainModel newInstance(a_2<k_2> repositoryManagerProvider) {
        // The provider is read on every call, so each call makes a new MainModel.
        return new MainModel(repositoryManagerProvider.get());
    }

    @Override
    public MainModel get() {
        return newInstance(this.repositoryManagerProvider);
    }

    public final a_2<k_2> repositoryManagerProvider;

    public MainModelFactory(a_2<k_2> repositoryManagerProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

}
