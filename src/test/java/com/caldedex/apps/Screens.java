package com.caldedex.apps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import standin.ApiServer;

/**
 * Shared setup of the tests: the stand-in API server runs during each test, and screens are started
 * and touched as the app does it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class Screens {
    protected ApiServer server;
    /** What was thrown on other threads, the network callbacks' among them, and crashed the app. */
    private final List<Throwable> crashes = Collections.synchronizedList(new ArrayList<Throwable>());

    @Before
    public void startServer() throws Exception {
        server = new ApiServer();
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> crashes.add(e));
    }

    @After
    public void stopServer() {
        server.stop();
        assertEquals(Collections.emptyList(), crashes);
    }

    /** Restarts the stand-in so that each answer waits for a permit of the returned semaphore (10 s at most). */
    protected Semaphore holdAnswers() throws Exception {
        Semaphore answers = new Semaphore(0);
        server.stop();
        server = new ApiServer() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                try {
                    answers.tryAcquire(10, TimeUnit.SECONDS);
                } catch (InterruptedException e) {
                    throw new IOException(e);
                }
                super.handle(exchange);
            }
        };
        return answers;
    }

    /** Restarts the stand-in so that it answers every request with that status and body, as a failing server does. */
    protected void answerErrors(int status, String body) throws Exception {
        server.stop();
        server = new ApiServer() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                requests.add(exchange.getRequestURI().toString());
                byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
                exchange.sendResponseHeaders(status, bytes.length);
                exchange.getResponseBody().write(bytes);
                exchange.close();
            }
        };
    }

    /** Starts a screen with string extras given as key, value, key, value... */
    protected static <T extends Activity> T start(Class<T> screen, String... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        return start(screen, intent);
    }

    protected static <T extends Activity> T start(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Lets the main looper run, and the network answer, until the condition holds. */
    protected static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        assertTrue(condition.getAsBoolean());
    }

    /** Waits until the stand-in has served that many requests, then lets their answers land. */
    protected void waitForAnswers(int requests) throws InterruptedException {
        waitFor(() -> server.requests.size() == requests);
        Thread.sleep(500);
        settle(100);
    }

    /** Drags a finger dy pixels down (or up, when negative) over the view, then lets the screen settle. */
    protected static void pull(View view, int dy) {
        long time = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 100, 200, 0));
        for (int step = 1; step <= 10; step++) {
            view.dispatchTouchEvent(MotionEvent.obtain(time, time + step * 10, MotionEvent.ACTION_MOVE, 100, 200 + dy * step / 10, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 110, MotionEvent.ACTION_UP, 100, 200 + dy, 0));
        settle(1500);
    }

    /** Lets the main looper run for that many milliseconds of the screen's clock. */
    protected static void settle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** The rows that the list's adapter holds, once the list shows any. */
    protected static int count(Activity screen, int list) {
        RecyclerView view = screen.findViewById(list);
        return view.getChildCount() == 0 ? 0 : view.getAdapter().getItemCount();
    }

    protected static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    protected static String text(Activity screen, int id) {
        return text(screen.getWindow().getDecorView(), id);
    }

    /** The started screen's class name and its extras, or null when none was started. */
    protected static Intent started(Activity screen) {
        return shadowOf(screen).getNextStartedActivity();
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Clicks the view of that id in the newest dialog. */
    protected static void clickInDialog(int id) {
        ShadowDialog.getLatestDialog().findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
