package com.jalderia.rtcchat;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import java.io.IOException;
import java.lang.reflect.Field;
import java.net.ServerSocket;
import java.util.Properties;
import java.util.concurrent.Callable;

import com.jalderia.rtcchat.mvp.ui.activity.login.LoginActivity;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import butterknife.internal.DebouncingOnClickListener;
import gateway.GatewayServer;
import io.moquette.broker.Server;
import io.moquette.broker.config.MemoryConfig;

import static org.robolectric.Shadows.shadowOf;

/**
 * The stand-ins the app talks to in tests: the gateway and an MQTT broker, both on loopback, started
 * once per JVM and named to the app by the rtcchat.gateway and rtcchat.mqtt settings.
 */
public final class TestServers {
    /**
     * Null until gateway() or broker() runs; after that shared by every test in the JVM.
     */
    public static GatewayServer gateway;
    public static Server broker;

    /**
     * Port 0 lets the system choose a free port; its URL is set in rtcchat.gateway before any
     * screen is built from it.
     */
    public static synchronized GatewayServer gateway() {
        if (gateway == null) {
            gateway = GatewayServer.start(0);
            System.setProperty("rtcchat.gateway", gateway.url());
        }
        return gateway;
    }

    public static synchronized void broker() throws IOException {
        if (broker == null) {
            int port;
            // The broker takes its port as a fixed number in its config, so a free one is found by
            // binding port 0 and releasing it.
            try (ServerSocket socket = new ServerSocket(0)) {
                port = socket.getLocalPort();
            }
            Properties p = new Properties();
            p.setProperty("host", "127.0.0.1");
            p.setProperty("port", String.valueOf(port));
            // Plain TCP only: no websocket, no disk store, no outside reporting, and anonymous
            // clients so the app connects without credentials.
            p.setProperty("websocket_port", "disabled");
            p.setProperty("persistence_enabled", "false");
            p.setProperty("telemetry_enabled", "false");
            p.setProperty("use_bugsnag", "false");
            p.setProperty("allow_anonymous", "true");
            broker = new Server();
            broker.startServer(new MemoryConfig(p));
            System.setProperty("rtcchat.mqtt", "tcp://127.0.0.1:" + port);
        }
    }

    /** Logs in through the login screen with the code the gateway sent, as a person would. */
    public static void loginAs(String phone) throws Exception {
        gateway();
        // screens of an earlier test in this JVM stay registered on the static bus and would hear this test's events
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
        Application app = RuntimeEnvironment.getApplication();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // a debounced click on a screen that closed before its re-enable ran leaves clicks off
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        // A static field, so it carries over from earlier tests; it is set back before this test
        // clicks.
        enabled.set(null, true);
        login.etInputPhone.setText(phone);
        login.tvGetAuthCode.performClick();
        waitFor(() -> gateway.smsCode(phone) != null);
        login.etInputAuthCode.setText(gateway.smsCode(phone));
        login.btnLogin.performClick();
        // peek waits without taking the screen; the queue is then cleared so the test sees only
        // screens started after login.
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        shadowOf(app).clearNextStartedActivities();
    }

    /** Waits for the app to start the given screen, passing over screens started on the way, and gives its intent. */
    public static Intent started(Class<?> screen) throws Exception {
        Intent[] next = new Intent[1];
        // Screens started before the wanted one are taken and dropped; an intent with no component
        // would throw here.
        waitFor(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null
                && screen.getName().equals(next[0].getComponent().getClassName()));
        return next[0];
    }

    /** Runs the main looper until the condition holds, for at most thirty seconds (the first native draw is slow under load). */
    public static void waitFor(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 30_000;
        while (true) {
            // idle runs everything due now on the main looper; the sleep gives other threads
            // (network replies) time between checks.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met in 30 s");
            }
            Thread.sleep(20);
        }
    }
}
