package app.di.model;

import com.jalderia.rtcchat.mvp.model.RtcChatVideoModel;

import e.c.a.j.k_2;
import f.d.b_2;
import h.a.a_2;

/**
 * Builds RtcChatVideoModel from the provider given at creation.
 */
public final class RtcChatVideoModelFactory implements b_2<RtcChatVideoModel> {
    public static RtcChatVideoModelFactory create(a_2<k_2> repositoryManagerProvider) {
        return new RtcChatVideoModelFactory(repositoryManagerProvider);
    }

    public static RtcChatVideoModel newInstance(a_2<k_2> repositoryManagerProvider) {
        // The provider is read on every call, so each call makes a new RtcChatVideoModel.
        return new RtcChatVideoModel(repositoryManagerProvider.get());
    }

    @Override
    public RtcChatVideoModel get() {
        return newInstance(this.repositoryManagerProvider);
    }

    public final a_2<k_2> repositoryManagerProvider;

    public RtcChatVideoModelFactory(a_2<k_2> repositoryManagerProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

}
