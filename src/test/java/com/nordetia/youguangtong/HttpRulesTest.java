/*
 * Starts one loopback HTTP server for the whole class, points the app's API base URL at it, and
 * checks how a request from HttpClient for AdvertService.getUnreadCount reaches a Recorder
 * callback. Each test sets the static answer before it makes the request. The handler replies with
 * that answer as status 200 and records the Authorization header it received, so one request
 * checks both the parsed result and the header. The last test aims the client at a port with no
 * listener to reach the failure path.
 */
package com.nordetia.youguangtong;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;

import app.http.HttpClient;
import app.http.HttpManager;
import app.net.callback.ApiCallback;
import app.remote.AdvertService;
import app.util2.AppPrefs;

/**
 * The rules every request rests on: the envelope's states reach ApiCallback, the stored session
 * goes out as the Authorization header, and a network error reaches onFailure (the logged-out state
 * is tried through the app in AccountJobsTest.sessionRefusedByServerLogsOut).
 */
@RunWith(RobolectricTestRunner.class)
public class HttpRulesTest {
    /**
     * Shared by the test thread and the server's handler; created in startServer and stopped in
     * stopServer.
     */
    private static HttpServer server;
    /**
     * Body the handler sends back; unreadCount sets it before each request, so it is never null
     * when a request arrives.
     */
    private static String answer;
    /**
     * Authorization header of the latest request, or null if it had none; each request overwrites
     * it.
     */
    private static String authorization;

    @BeforeClass
    public static void startServer() throws Exception {
        // Port 0 lets the system pick a free port, which is read back from getAddress before the
        // base URL is built.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            authorization = exchange.getRequestHeaders().getFirst("Authorization");
            byte[] body = answer.getBytes(StandardCharsets.UTF_8);
            // The length is the UTF-8 byte count, not the character count, so a body with Chinese
            // text such as 验证码错误 is framed correctly.
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        // Set once the port is known and before any test runs; stopServer clears it again.
        System.setProperty("api.base.url", "http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }

    @AfterClass
    public static void stopServer() {
        server.stop(0);
        System.clearProperty("api.base.url");
    }

    /** Records what reaches the callback. */
    static class Recorder extends ApiCallback<Integer> {
        Integer data;
        String failure;

        @Override
        public void onSuccess(Integer data) {
            this.data = data;
        }

        @Override
        public void onFailure(String msg) {
            failure = msg;
        }
    }

    private Recorder unreadCount(String json) {
        answer = json;
        Recorder recorder = new Recorder();
        // The recorder is returned straight after subscribe, and the tests assert on it at once,
        // so they rely on the result having arrived by then.
        HttpClient.createService(AdvertService.class).getUnreadCount(7).subscribe(recorder);
        return recorder;
    }

    @Test
    public void statesReachTheirCallbacksAndSessionGoesAsHeader() {
        AppPrefs.setAppString("Authorization", "Bearer token-1");
        // State 1 means success: Data 3 reaches onSuccess and onFailure is not called.
        Recorder ok = unreadCount("{\"State\":1,\"Message\":\"\",\"Data\":3}");
        assertEquals(Integer.valueOf(3), ok.data);
        assertNull(ok.failure);
        assertEquals("Bearer token-1", authorization);

        // State 0 is a refusal even though the HTTP status is 200: Message reaches onFailure and
        // data stays null.
        Recorder refused = unreadCount("{\"State\":0,\"Message\":\"验证码错误\",\"Data\":null}");
        assertNull(refused.data);
        assertEquals("验证码错误", refused.failure);
    }

    @Test
    public void refusedConnectionReachesOnFailure() throws Exception {
        int port;
        // Binding and then closing a socket yields a port that was free a moment ago and has no
        // listener when the request goes out.
        try (ServerSocket closed = new ServerSocket(0, 0, InetAddress.getLoopbackAddress())) {
            port = closed.getLocalPort();
        }
        // This changes the shared HttpManager config, not the system property; the answer is never
        // read because no server receives the request.
        HttpManager.getInstance().config().setBaseUrl("http://127.0.0.1:" + port + "/");
        Recorder recorder = unreadCount("{}");
        assertNull(recorder.data);
        assertTrue(recorder.failure.length() > 0);
    }
}
