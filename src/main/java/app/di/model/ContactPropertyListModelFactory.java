/*
 * Creates ContactPropertyListModel objects, one per get(), each built around the RepositoryManager
 * provider's value. Instead of writing fields directly, it hands the Gson and Application to the
 * static methods of ContactPropertyListModelMembersInjector. Any change to how those values reach
 * the model therefore goes through that class.
 */
package app.di.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jalderia.common.integration.RepositoryManager;
import com.jalderia.rtcchat.mvp.model.ContactPropertyListModel;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new ContactPropertyListModel on each get(), then sets its Gson and Application fields.
 */
public final class ContactPropertyListModelFactory implements Factory<ContactPropertyListModel> {
    private final Provider<RepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public ContactPropertyListModelFactory(Provider<RepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public ContactPropertyListModel get() {
        ContactPropertyListModel instance = new ContactPropertyListModel(repositoryManagerProvider.get());
        // Gson is passed first and the Application second, each fetched from its provider at this
        // point, after the constructor has returned.
        ContactPropertyListModelMembersInjector.injectGson(instance, gsonProvider.get());
        ContactPropertyListModelMembersInjector.injectApplication(instance, applicationProvider.get());
        return instance;
    }

    /**
     * create mirrors the constructor's three providers and their order.
     */
    public static ContactPropertyListModelFactory create(Provider<RepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new ContactPropertyListModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
