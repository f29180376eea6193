/*
 * Supplies RtcChatVideoModel objects for Dagger from a single repository-manager provider, without
 * injecting a Gson or Application. get() forwards to newInstance, which creates a new model on
 * each call.
 */
package app.di.model;

import com.jalderia.rtcchat.mvp.model.RtcChatVideoModel;

import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class RtcChatVideoModelFactory implements Factory<RtcChatVideoModel> {
    public static RtcChatVideoModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider) {
        return new RtcChatVideoModelFactory(repositoryManagerProvider);
    }

    public static RtcChatVideoModel newInstance(Provider<IRepositoryManager> repositoryManagerProvider) {
        // A provider returning anything other than a
        // com.jalderia.common.integration.RepositoryManager makes this cast throw
        // ClassCastException.
        return new RtcChatVideoModel((com.jalderia.common.integration.RepositoryManager) repositoryManagerProvider.get());
    }

    @Override
    public RtcChatVideoModel get() {
        return newInstance(this.repositoryManagerProvider);
    }

    public final Provider<IRepositoryManager> repositoryManagerProvider;

    public RtcChatVideoModelFactory(Provider<IRepositoryManager> repositoryManagerProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

}
