/*
 * Starts a loopback HTTP server before each test and sets the rtcchat.gateway property to its
 * address, then checks the AppComponent from BaseApplication. One test checks that its repository
 * manager reuses one Retrofit service per interface and that requests carry fixed query and header
 * values. The other checks that a failing call is retried once before its error reaches the
 * screen. The handler copies each request into shared fields that the tests read after a blocking
 * call or a toast.
 */
package com.jalderia.rtcchat;

import com.jalderia.common.base.BaseApplication;
import com.jalderia.rtcchat.mvp.model.entity.AuthCodeRequest;
import com.jalderia.rtcchat.mvp.ui.activity.login.LoginActivity;
import com.jess.arms.di.component.AppComponent;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicInteger;

import app.network.api.LoginApi;

import static com.jalderia.rtcchat.ElevatorTest.waitForToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

/** The AppComponent that BaseApplication builds from GlobalConfiguration, and its error handler. */
@RunWith(RobolectricTestRunner.class)
public class FrameworkTest {
    HttpServer server;
    /**
     * Counts every request the handler receives; the retry test expects exactly two.
     */
    final AtomicInteger calls = new AtomicInteger();
    /**
     * Volatile because the handler runs on the server's dispatcher thread while the test thread
     * sets the status and reads the captured query and headers.
     */
    volatile int status = 200;
    volatile String query;
    volatile Headers headers;

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system pick a free port, which is read back below to build the gateway
        // address.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            calls.incrementAndGet();
            query = exchange.getRequestURI().getQuery();
            headers = exchange.getRequestHeaders();
            byte[] body = "{\"code\":0,\"success\":true,\"message\":\"ok\"}".getBytes(StandardCharsets.UTF_8);
            // Every request gets the same JSON body with whatever status the test chose, so a 500
            // still carries a body; the fixed length lets the client read it completely.
            exchange.sendResponseHeaders(status, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        System.setProperty("rtcchat.gateway", "http://127.0.0.1:" + server.getAddress().getPort());
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    @Test
    public void oneServicePerClassCalledThroughTheCommonHeaders() {
        AppComponent component = BaseApplication.getInstance().getAppComponent();
        LoginApi api = component.repositoryManager().obtainRetrofitService(LoginApi.class);
        // Asking twice must give the very same instance, so services are cached per interface
        // class.
        assertSame(api, component.repositoryManager().obtainRetrofitService(LoginApi.class));

        // blockingFirst waits for the response, so query and headers are already filled in when
        // the assertions run.
        api.sendAuthCode(new AuthCodeRequest("13800000001", "1")).blockingFirst();
        // An exact match, so no query parameter other than from=android may be added.
        assertEquals("from=android", query);
        assertEquals("1", headers.getFirst("version"));
        assertEquals("Pong", headers.getFirst("X-Ping"));
    }

    @Test
    public void aFailedCallIsRetriedOnceThenShownOnTheScreen() throws Exception {
        status = 500;
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.etInputPhone.setText("13800000001");
        login.tvGetAuthCode.performClick();
        waitForToast("服务器发生错误");
        // One original request plus one retry; the toast is awaited first so both requests have
        // finished before counting.
        assertEquals(2, calls.get());
    }
}
