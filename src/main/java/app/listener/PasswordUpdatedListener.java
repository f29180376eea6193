/*
 * Callback receiving an integer result code and the password update entity.
 */
package app.listener;

import com.jalderia.rtcchat.entity.UpdatePassWordEntity;

public interface PasswordUpdatedListener {
    public void onPasswordUpdated(int result, UpdatePassWordEntity passWordEntity);
}
