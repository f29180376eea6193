package app.mvp.contract;

/**
 * Contract of the contact-the-property screen: its model is the ResidentialModel its presenter calls.
 */
public interface ContactPropertyContract {

    /**
     * Adds nothing; the presenter uses exactly ResidentialModel's methods.
     */
    interface Model extends ResidentialModel {
    }
}
