/*
 * Supplies FaceRecordingModel objects, constructing a new one per get() from the repository
 * manager its only provider yields.
 */
package app.di.model;

import com.jalderia.common.integration.RepositoryManager;
import com.jalderia.rtcchat.mvp.model.FaceRecordingModel;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new FaceRecordingModel on each get().
 */
public final class FaceRecordingModelFactory implements Factory<FaceRecordingModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    public FaceRecordingModelFactory(Provider<IRepositoryManager> repositoryManagerProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    @Override
    public FaceRecordingModel get() {
        // Because the provider is typed IRepositoryManager, this cast fails with
        // ClassCastException unless the value is a RepositoryManager.
        return new FaceRecordingModel((RepositoryManager) repositoryManagerProvider.get());
    }

    /**
     * Static counterpart of the constructor, taking the same provider.
     */
    public static FaceRecordingModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider) {
        return new FaceRecordingModelFactory(repositoryManagerProvider);
    }
}
