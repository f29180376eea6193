package app.di.module;

import com.jalderia.rtcchat.mvp.model.ContactPropertyListModel;

import app.core.chat.mvp.contract.IContactPropertyListModel;
import app.mvp.contract.ContactPropertyListRepository;

/**
 * Module of the property contact list: holds the screen as its view and hands out the model.
 */
public class ContactPropertyModule {
    private final ContactPropertyListRepository view;

    public ContactPropertyModule(ContactPropertyListRepository view) {
        this.view = view;
    }

    /**
     * Returns the same view object that was passed to the constructor.
     */
    public ContactPropertyListRepository getRepository() {
        return view;
    }

    /**
     * Only widens the concrete model to its interface type; the model is not copied or wrapped.
     */
    public IContactPropertyListModel attachModel(ContactPropertyListModel model) {
        return model;
    }
}
