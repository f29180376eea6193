/*
 * Drives the app's start and its SMS-code login in Robolectric, starting the gateway once before
 * the class runs. startFromSplash grants the permissions, builds the splash and polls until the
 * splash starts a screen, then returns that screen's class name. The test calls startFromSplash
 * twice: once before login, where it should lead to the login screen, and once after, where it
 * should lead to the main screen. Between the two calls the test requests a code and reads it back
 * from the gateway. It then fails once with a code that differs from the real one, and logs in
 * with the real one.
 */
package com.jalderia.rtcchat;

import android.Manifest;
import android.app.Application;
import android.content.Intent;

import com.jalderia.rtcchat.mvp.ui.activity.MainCommonActivity;
import com.jalderia.rtcchat.mvp.ui.activity.login.LoginActivity;
import com.jalderia.rtcchat.mvp.ui.activity.splash.SplashActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.notification.UserPrefs;

import static com.jalderia.rtcchat.TestServers.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** The start, through the splash and the SMS-code login, against the gateway stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    /**
     * Phone used to request the code, and later checked both in the stored prefs and in the extra
     * passed to the main screen.
     */
    static final String PHONE = "13800000001";

    @BeforeClass
    public static void servers() {
        TestServers.gateway();
    }

    /** Starts the splash with every permission granted and returns the screen it opens. */
    static String startFromSplash(Application app) throws Exception {
        // Granted before the splash is built, so the splash already sees these permissions as
        // given when its setup runs.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.MODIFY_AUDIO_SETTINGS);
        Robolectric.buildActivity(SplashActivity.class).setup();
        Intent[] next = new Intent[1];
        // Polls until the splash has started something. The one-element array lets the lambda hand
        // the intent out, because a lambda cannot assign a local variable.
        waitFor(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null);
        return next[0].getComponent().getClassName();
    }

    @Test
    public void wrongCodeStaysRightCodeLogsInAndTheNextStartSkipsLogin() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        assertEquals(LoginActivity.class.getName(), startFromSplash(app));

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.etInputPhone.setText(PHONE);
        login.tvGetAuthCode.performClick();
        // The code exists only once the request reaches the gateway, so this waits for it instead
        // of reading it at once.
        waitFor(() -> TestServers.gateway.smsCode(PHONE) != null);
        String code = TestServers.gateway.smsCode(PHONE);

        // Picks a code that always differs from the real one: a real 000000 gets 111111, and any
        // other real code gets 000000.
        login.etInputAuthCode.setText(code.equals("000000") ? "111111" : "000000");
        login.btnLogin.performClick();
        waitFor(() -> "验证码错误".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        // A wrong code must neither start a screen nor store the phone.
        assertNull(shadowOf(app).getNextStartedActivity());
        assertFalse(UserPrefs.getInstance().hasUserPhone(app));

        login.etInputAuthCode.setText(code);
        login.btnLogin.performClick();
        Intent[] main = new Intent[1];
        waitFor(() -> (main[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertEquals(MainCommonActivity.class.getName(), main[0].getComponent().getClassName());
        assertEquals(PHONE, UserPrefs.getInstance().getUserPhone(app));
        assertEquals(PHONE, main[0].getStringExtra("residential_phone"));

        // Same helper as at the start, but now the phone is saved, so the splash should go
        // straight to the main screen.
        assertEquals(MainCommonActivity.class.getName(), startFromSplash(app));
    }
}
