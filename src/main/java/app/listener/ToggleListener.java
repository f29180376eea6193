/*
 * Callback for a toggle change, with a flag for whether the user made it.
 */
package app.listener;

public interface ToggleListener {
    void onToggled(boolean fromUser);
}
