/*
 * Runs the whole app under Robolectric and prints what each screen shows. It starts from the
 * splash screen and, when that leads to login, enters a phone number and SMS code. start points
 * the app at the gateway and broker through system properties before any screen is built, so that
 * setup has to come first. show waits for a screen to start another, print and collect gather its
 * visible texts, and clickable gathers the click targets of each main tab for open to press one by
 * one. Started screens are read from the shadow application's queue, and each read removes the
 * intent it returns.
 */
package com.jalderia.rtcchat;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalderia.rtcchat.mvp.ui.activity.login.LoginActivity;
import com.jalderia.rtcchat.mvp.ui.activity.splash.SplashActivity;
import com.jalderia.rtcchat.mvp.ui.fragment.MainFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import app.notification.UserPrefs;

import static com.jalderia.rtcchat.TestServers.waitFor;
import static org.robolectric.Shadows.shadowOf;

/**
 * The README's start command: runs the program from SplashActivity under Robolectric against the
 * stand-ins and prints what each screen shows; once logged in, it clicks every entry of each main tab and
 * shows the screens they open. -Dphone=... logs in with that number; -Dcode=... gives
 * the SMS code (without it the code is requested and, for the in-process gateway, read from it);
 * -Dgateway=http://127.0.0.1:PORT uses a gateway started on its own instead of an in-process one.
 * Not part of the test run (surefire leaves it out unless -Dtest names it).
 */
@RunWith(RobolectricTestRunner.class)
public class StartProgram {

    @Test
    public void start() throws Exception {
        // A given gateway URL is copied to rtcchat.gateway; otherwise TestServers.gateway starts
        // one in this JVM and sets that property itself.
        String external = System.getProperty("gateway");
        if (external != null) {
            System.setProperty("rtcchat.gateway", external);
        } else {
            TestServers.gateway();
        }
        // The broker is always started here and sets rtcchat.mqtt.
        TestServers.broker();
        Application app = RuntimeEnvironment.getApplication();
        // Granted on the shadow application before the first screen is built, so permission checks
        // made by the screens find them already granted.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.MODIFY_AUDIO_SETTINGS);
        // next is the screen the splash starts within show's three seconds; when it is not the
        // login screen it is built below as the main screen.
        Intent next = show(Robolectric.buildActivity(SplashActivity.class).setup().get());
        String phone = System.getProperty("phone", "13800000001");
        if (LoginActivity.class.getName().equals(next.getComponent().getClassName())) {
            // Built with the splash's intent, so the login screen receives the same extras.
            LoginActivity login = Robolectric.buildActivity(LoginActivity.class, next).setup().get();
            print(login);
            login.etInputPhone.setText(phone);
            String code = System.getProperty("code");
            if (code == null) {
                login.tvGetAuthCode.performClick();
                // A separate gateway cannot be asked for the code, so this only waits until the
                // request shows an effect on screen (a toast, or the get-code view turning
                // disabled) and then stops.
                if (external != null) {
                    waitFor(() -> ShadowToast.getLatestToast() != null || !login.tvGetAuthCode.isEnabled());
                    System.out.println("SMS code requested for " + phone + "; the gateway's log shows it. Run again with -Dcode=...");
                    return;
                }
                // The in-process gateway keeps the code it sent per phone, and waitFor runs the
                // main looper while polling so the request's callbacks can complete.
                waitFor(() -> TestServers.gateway.smsCode(phone) != null);
                code = TestServers.gateway.smsCode(phone);
                System.out.println("SMS code from the gateway: " + code);
            }
            login.etInputAuthCode.setText(code);
            login.btnLogin.performClick();
            // A one-element array lets the lambda keep the intent, because getNextStartedActivity
            // removes it from the queue once read.
            Intent[] main = new Intent[1];
            // Either a toast (taken as a refusal) or a started screen ends the wait.
            waitFor(() -> ShadowToast.getLatestToast() != null
                    || (main[0] = shadowOf(app).getNextStartedActivity()) != null);
            if (main[0] == null) {
                System.out.println("Login refused: " + ShadowToast.getTextOfLatestToast());
                return;
            }
            next = main[0];
        }
        System.out.println("Logged in as " + UserPrefs.getInstance().getUserPhone(app));
        // The main screen class is loaded from the intent's class name, so any activity the login
        // or splash starts can be built here.
        Activity main = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next)
                .setup().get();
        show(main);
        // The tab walk only runs when R.id.container holds a MainFragment.
        Fragment tabs = ((FragmentActivity) main).getSupportFragmentManager().findFragmentById(R.id.container);
        if (tabs instanceof MainFragment) {
            ViewPager pager = ((MainFragment) tabs).viewPager;
            for (int tab = 0; tab < pager.getAdapter().getCount(); tab++) {
                pager.setCurrentItem(tab);
                // Each tab gets two seconds to load; waitFor keeps idling the main looper every 20
                // ms until then.
                long loaded = System.currentTimeMillis() + 2000;
                waitFor(() -> System.currentTimeMillis() > loaded);
                // The lookup relies on FragmentPagerAdapter's tag form: for tab 1 of a pager with
                // id X it is "android:switcher:X:1".
                Fragment page = tabs.getChildFragmentManager()
                        .findFragmentByTag("android:switcher:" + pager.getId() + ":" + tab);
                System.out.println("== tab " + tab + ": " + page.getClass().getSimpleName());
                List<View> entries = new ArrayList<>();
                // All targets are gathered before any click, since a click can change the view
                // tree.
                clickable(page.getView(), entries);
                for (View entry : entries) {
                    open(entry);
                }
            }
        }
    }

    /** Clicks an entry of a tab, as a person would, and shows each screen it opens; a dialog it shows is closed. */
    static void open(View entry) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Named by resource entry name when the view has an id, else by its class name.
        String name = entry.getId() == View.NO_ID ? entry.getClass().getSimpleName()
                : entry.getResources().getResourceEntryName(entry.getId());
        entry.performClick();
        // A condition that is always true idles the main looper exactly once, which lets the
        // click's posted work run.
        waitFor(() -> true);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("  " + name + " shows a dialog");
            // Dismissed so that the next entry's dialog check does not find this one still
            // showing.
            dialog.dismiss();
        }
        // Drains every queued start. Intents without a component are only printed by action, and
        // only screens of this app's package are built.
        for (Intent started; (started = shadowOf(app).getNextStartedActivity()) != null; ) {
            System.out.println("  " + name + " -> " + (started.getComponent() == null ? started.getAction()
                    : started.getComponent().getShortClassName()));
            if (started.getComponent() != null && started.getComponent().getPackageName().equals(app.getPackageName())) {
                try {
                    show(Robolectric.buildActivity(Class.forName(started.getComponent().getClassName())
                            .asSubclass(Activity.class), started).setup().get());
                } catch (RuntimeException e) {
                    // A screen that fails to build is reported and the walk goes on.
                    System.out.println("    fails: " + e);
                }
            }
        }
    }

    static void clickable(View view, List<View> entries) {
        // A null view or a hidden subtree adds nothing; skipping a hidden parent also skips all of
        // its children.
        if (view == null || view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view.hasOnClickListeners()) {
            entries.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                clickable(((ViewGroup) view).getChildAt(i), entries);
            }
        }
    }

    /** Prints the screen, lets it run a moment and returns the screen it opened, if any. */
    static Intent show(Activity activity) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent[] next = new Intent[1];
        // Returns as soon as a start is queued, otherwise after three seconds with null; only the
        // first queued intent is taken.
        long end = System.currentTimeMillis() + 3000;
        waitFor(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null || System.currentTimeMillis() > end);
        print(activity);
        if (next[0] != null) {
            System.out.println("  -> opens " + (next[0].getComponent() == null ? next[0].getAction()
                    : next[0].getComponent().getShortClassName()));
        }
        return next[0];
    }

    /**
     * Texts are printed in tree order, joined by " | ", on one line.
     */
    static void print(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        System.out.println("== " + activity.getClass().getSimpleName() + ": " + String.join(" | ", texts));
    }

    static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are skipped and newlines become spaces, so each screen stays on one printed
        // line.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString().replace('\n', ' '));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
