/*
 * Static helpers shared by the hosted tests. serveFeeds must run before the app builds its
 * Retrofit, because Config is read at that point. runAskedService plays the system's part in
 * starting the score service, and idleUntil pumps the main looper while the server and network
 * threads answer.
 */
package com.alraZo.CricketScoreboard;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.alraZo.CricketScoreboard.App.Config;
import com.alraZo.CricketScoreboard.Services.ScoreUpdateService;

import java.io.IOException;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * Does the host's part for the start and the tests: serves the feeds, starts the services that
 * the app asks for, and runs the main looper.
 */
public final class Host {
    /**
     * Per-test bodies keyed by request path, such as "/livematches.xml"; an entry here wins over
     * the stub file.
     */
    public static final Map<String, String> bodies = new HashMap<>();
    /**
     * Started once and kept for the whole test run, so later serveFeeds calls reuse its port.
     */
    private static MockWebServer server;

    /**
     * Serves stubs/feeds, and any body put in {@link #bodies}, on 127.0.0.1, and points Config's
     * feed settings at it. Call it before the app starts, so that ApiClient takes its URL.
     */
    public static void serveFeeds() throws IOException {
        // Drops the bodies put by the previous test.
        bodies.clear();
        if (server == null) {
            server = startServer();
        }
        // Rewritten on every call, which undoes URLs a test changed, such as SCORE_URL pointed at
        // a missing file.
        Config.APIUrl = "http://127.0.0.1:" + server.getPort() + "/";
        Config.SCORE_URL = Config.APIUrl + "livematches.xml";
        Config.NEWS_URL = Config.APIUrl + "news.xml";
    }

    private static MockWebServer startServer() throws IOException {
        MockWebServer server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                try {
                    String body = bodies.get(request.getPath());
                    if (body == null) {
                        // The path is appended to stubs/feeds, so "/news.xml" reads
                        // stubs/feeds/news.xml relative to the working directory.
                        body = new String(Files.readAllBytes(Paths.get("stubs/feeds" + request.getPath())), StandardCharsets.UTF_8);
                    }
                    return new MockResponse().setBody(body);
                } catch (IOException e) {
                    // A path with no file becomes a 404, which the app sees as a failed fetch.
                    return new MockResponse().setResponseCode(404);
                }
            }
        });
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        return server;
    }

    /** Starts the ScoreUpdateService that the app asked for last, as Android would. */
    public static void runAskedService() {
        Intent asked = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        // Calls create, then onStartCommand with flags 0 and start id 1, the first start that
        // Android would give.
        Robolectric.buildService(ScoreUpdateService.class, asked).create().startCommand(0, 1);
    }

    /** Runs the main looper until done holds, for at most ten seconds. */
    public static void idleUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            // The sleep lets the server and network threads run between idles.
            Thread.sleep(10);
        }
        // One more idle runs whatever was posted after the last check; nothing throws on timeout,
        // so callers assert afterwards.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
