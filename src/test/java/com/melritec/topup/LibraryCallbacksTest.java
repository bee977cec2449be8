/*
 * Runs, under Robolectric, the library callbacks that the app's shared listener classes carry, and
 * checks that each does its library's job. The jobs covered are event-store SQL, upload scheduling
 * and metrics reset, a gzipped HTTP upload, passing task results on, crash-report cleanup,
 * analytics registration, topic sync, finishing a service binding, committing keyboard content and
 * picking an image to crop. Each listener is built from the object its callback acts on plus an
 * integer. The same class given 0, 1, 2, 5 or 7 does different jobs, so the integer selects the
 * callback. Tests share only the application context; each one builds its own databases, servers
 * and tasks.
 */
package com.melritec.topup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipDescription;
import android.content.Context;
import android.content.Intent;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.view.View;

import androidx.core.view.ContentInfoCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.inputmethod.InputContentInfoCompat;
import androidx.test.core.app.ApplicationProvider;

import com.canhub.cropper.CropImageActivity;
import com.google.android.datatransport.cct.CctTransportBackend;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.crashlytics.internal.common.CrashlyticsReportWithSessionId;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.TopicsSubscriber;
import com.google.firebase.messaging.WithinAppServiceConnection;
import com.google.gson.Gson;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.zip.GZIPInputStream;

import com.google.firebase.analytics.connector.AnalyticsConnector;
import app.callbacks.NotificationCallbackListener;
import app.dispatch.ErrorObserverListener;
import app.ui.FragmentCallback;
import com.google.firebase.crashlytics.AnalyticsDeferredProxy;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbHandler;

/** The library callbacks merged into the app's shared listener classes, each doing its library's job. */
@RunWith(RobolectricTestRunner.class)
public class LibraryCallbacksTest {
    /**
     * Application context from Robolectric; only the keyboard test uses it, to build views.
     */
    private final Context context = ApplicationProvider.getApplicationContext();

    @Test
    public void eventStoreSqlClearsDroppedEventsAndGroupsMetadata() {
        // An in-memory database (null path) whose tables hold just the columns the event-store SQL
        // reads and writes.
        SQLiteDatabase db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE log_event_dropped (log_source TEXT, reason INTEGER, events_dropped_count INTEGER)");
        db.execSQL("CREATE TABLE global_log_event_state (last_metrics_upload_ms BIGINT)");
        db.execSQL("INSERT INTO log_event_dropped VALUES ('app', 1, 3)");
        db.execSQL("INSERT INTO global_log_event_state VALUES (0)");
        // Selector 2 runs the store's drop-and-reset step with the lambda as its clock. Every row
        // of log_event_dropped is removed and 1234 is written as last_metrics_upload_ms.
        new ErrorObserverListener(new SQLiteEventStore(() -> 1234L), 2).apply(db);
        assertEquals(0, DatabaseUtils.queryNumEntries(db, "log_event_dropped"));
        assertEquals(1234L, DatabaseUtils.longForQuery(db, "SELECT last_metrics_upload_ms FROM global_log_event_state", null));

        db.execSQL("CREATE TABLE event_metadata (event_id INTEGER, name TEXT, value TEXT)");
        // Event 1 has the pair (sdk, 31) twice, yet the expected set for event 1 has two entries.
        // The duplicate row folds into one Entry, which relies on Entry comparing by value.
        db.execSQL("INSERT INTO event_metadata VALUES (1, 'sdk', '31'), (1, 'model', 'x'), (2, 'sdk', '31'), (1, 'sdk', '31')");
        Map<Long, Set<SQLiteEventStore.Entry>> metadata = new HashMap<>();
        // Selector 0 walks the cursor and groups rows by event_id into the map passed in. The test
        // reads that map, not the return value of apply.
        new ErrorObserverListener(metadata, 0).apply(db.rawQuery("SELECT event_id, name, value FROM event_metadata", null));
        assertEquals(new HashSet<>(Arrays.asList(new SQLiteEventStore.Entry("sdk", "31"), new SQLiteEventStore.Entry("model", "x"))), metadata.get(1L));
        assertEquals(Collections.singleton(new SQLiteEventStore.Entry("sdk", "31")), metadata.get(2L));
        db.close();
    }

    @Test
    public void uploadsAreScheduledAndTheirMetricsReset() {
        List<String> scheduled = new ArrayList<>();
        // The first lambda lists the contexts to schedule, and the second records backend name
        // plus attempt number, so cct scheduled on attempt 1 is logged as cct1.
        WorkInitializer initializer = new WorkInitializer(() -> Arrays.asList(new TransportContext("cct"), new TransportContext("fll")),
                (transportContext, attempt) -> scheduled.add(transportContext.backendName + attempt));
        // Selector 0 schedules each listed context once, starting at attempt 1, in the order the
        // supplier gave them.
        new FragmentCallback(initializer, 0).execute();
        assertEquals(Arrays.asList("cct1", "fll1"), scheduled);

        int[] resets = {0};
        // A counting metrics store: loadClientMetrics reports how many resets have happened, so
        // the later load proves whether the reset ran first.
        ClientHealthMetricsStore metrics = new ClientHealthMetricsStore() {
            @Override public void resetClientMetrics() { resets[0]++; }
            @Override public Object loadClientMetrics() { return "resets=" + resets[0]; }
        };
        // Selector 0 with an Uploader resets the client metrics.
        new NotificationCallbackListener(new Uploader(metrics), 0).execute();
        // Selector 1 loads the metrics; resets=1 shows exactly one reset ran before the load.
        assertEquals("resets=1", new FragmentCallback(metrics, 1).execute());
    }

    @Test
    public void uploadPostsGzippedJsonAndFollowsTheServersAnswer() throws Exception {
        // Port 0 lets the system pick a free loopback port, and base is built from the bound
        // address so both handlers can refer to it.
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        String base = "http://" + server.getAddress().getHostString() + ":" + server.getAddress().getPort();
        List<String> received = new ArrayList<>();
        server.createContext("/log", exchange -> {
            // Each request is logged as its ungzipped body, a space, then the API key header, so
            // the body must arrive gzip-compressed to be read here.
            received.add(new String(new GZIPInputStream(exchange.getRequestBody()).readAllBytes(), StandardCharsets.UTF_8)
                    + " " + exchange.getRequestHeaders().getFirst("X-Goog-Api-Key"));
            // The answer sets nextRequestWaitMillis to 250, which the backend is expected to copy
            // into the response's nextRequestMillis.
            byte[] answer = "{\"nextRequestWaitMillis\":250}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, answer.length);
            exchange.getResponseBody().write(answer);
            exchange.close();
        });
        server.createContext("/moved", exchange -> {
            exchange.getResponseHeaders().add("Location", base + "/log");
            // A 302 with no body (length -1) and a Location header pointing back at /log.
            exchange.sendResponseHeaders(302, -1);
            exchange.close();
        });
        server.start();
        try {
            // The first argument writes the request body as JSON through Gson and flushes, so
            // buffered text reaches the output before the request is sent.
            NotificationCallbackListener send = new NotificationCallbackListener(new CctTransportBackend((body, writer) -> {
                new Gson().toJson(body, writer);
                writer.flush();
            }, 5000), 0);
            CctTransportBackend.HttpResponse sent = (CctTransportBackend.HttpResponse) send.apply(
                    new CctTransportBackend.HttpRequest(new URL(base + "/log"), Collections.singletonMap("events", 3), "key-1"));
            assertEquals(200, sent.code);
            assertEquals(250, sent.nextRequestMillis);
            // The map {events=3} arrives as the JSON text {"events":3}, followed by the key key-1
            // from the request.
            assertEquals(Collections.singletonList("{\"events\":3} key-1"), received);

            // A null API key is accepted. The redirect is reported, not followed: the code stays
            // 302 and the Location target comes back as redirectUrl.
            CctTransportBackend.HttpResponse moved = (CctTransportBackend.HttpResponse) send.apply(
                    new CctTransportBackend.HttpRequest(new URL(base + "/moved"), Collections.emptyMap(), null));
            assertEquals(302, moved.code);
            assertEquals(new URL(base + "/log"), moved.redirectUrl);
        } finally {
            // Runs in finally so a failed assertion does not leave the server bound; 0 means no
            // wait for open exchanges.
            server.stop(0);
        }
    }

    @Test
    public void tasksPassTheirResultOrFailureOn() {
        // One source task completed with a result and one with a failure, reused by the checks
        // below.
        TaskCompletionSource<Object> done = new TaskCompletionSource<>();
        done.setResult("token");
        TaskCompletionSource<Object> failed = new TaskCompletionSource<>();
        failed.setException(new IOException("offline"));

        TaskCompletionSource<Object> copied = new TaskCompletionSource<>();
        // Selector 0 on this class copies a successful task's result into the completion source it
        // was given.
        new ErrorObserverListener(copied, 0).then(done.getTask());
        assertEquals("token", copied.getTask().getResult());
        TaskCompletionSource<Object> copiedFailure = new TaskCompletionSource<>();
        // Selector 0 on FragmentCallback passes a failed task's exception on, so the copy fails
        // with the same message.
        new FragmentCallback(copiedFailure, 0).then(failed.getTask());
        assertEquals("offline", copiedFailure.getTask().getException().getMessage());

        // A latch of 2 is counted down once for the finished task, which leaves a count of 1.
        CountDownLatch latch = new CountDownLatch(2);
        new NotificationCallbackListener(latch, 0).then(done.getTask());
        assertEquals(1, latch.getCount());
    }

    @Test
    public void crashReportFileIsDeletedOnceEnqueued() throws Exception {
        // A real temporary file, so the test can check that it gets deleted.
        File report = File.createTempFile("report", ".json");
        TaskCompletionSource<Object> enqueued = new TaskCompletionSource<>();
        enqueued.setResult(new CrashlyticsReportWithSessionId("session-1", report));
        // Selector 5 needs no target object. For an enqueued report it answers true and deletes
        // the report's file.
        assertEquals(true, new FragmentCallback(null, 5).then(enqueued.getTask()));
        assertFalse(report.exists());

        TaskCompletionSource<Object> refused = new TaskCompletionSource<>();
        refused.setException(new IOException("queue full"));
        // A failed enqueue answers false; no file is attached here, so only the return value is
        // checked.
        assertEquals(false, new FragmentCallback(null, 5).then(refused.getTask()));
    }

    @Test
    public void crashReportingListensToAnalyticsUnderItsOrigin() {
        List<String> origins = new ArrayList<>();
        // Records each origin asked for, refuses clx by returning null and accepts crash, so
        // registration has to fall back to the second origin.
        AnalyticsConnector clxTaken = (origin, listener) -> {
            origins.add(origin);
            return origin.equals("crash") ? new AnalyticsConnector.Registration() {} : null;
        };
        AnalyticsDeferredProxy proxy = new AnalyticsDeferredProxy();
        BreadcrumbHandler breadcrumbs = new BreadcrumbHandler() {};
        // A handler queued before analytics is available; it should be handed on to the receiver
        // once registration succeeds.
        proxy.pendingHandlers.add(breadcrumbs);
        // handle receives a provider of the connector; the origins list shows clx was tried first
        // and crash second.
        new ErrorObserverListener(proxy, 0).handle(() -> clxTaken);
        assertEquals(Arrays.asList("clx", "crash"), origins);
        assertEquals(Collections.singletonList(breadcrumbs), proxy.receiver.handlers);
        // The event logger ends up wired to the very connector object that accepted the
        // registration.
        assertSame(clxTaken, proxy.eventLogger.logger.connector);

        AnalyticsDeferredProxy bothTaken = new AnalyticsDeferredProxy();
        // When every origin is refused, no receiver is created and the field stays null.
        new ErrorObserverListener(bothTaken, 0).handle(() -> (AnalyticsConnector) (origin, listener) -> null);
        assertNull(bothTaken.receiver);
    }

    @Test
    public void topicSubscriptionIsQueuedSyncedAndAutoInitStartsTheSync() {
        TopicsSubscriber subscriber = new TopicsSubscriber();
        // Selector 0 with topic all subscribes; the returned task succeeds and no pending
        // operations remain.
        Task<?> subscribed = new NotificationCallbackListener("all", 0).then(subscriber);
        assertTrue(subscribed.isSuccessful());
        assertTrue(subscriber.pendingOperations.isEmpty());

        // An entry is put straight into the store's queue, so the sync has something to drain.
        subscriber.store.topicOperationsQueue.add("S!all");
        // onSuccess with selector 0 runs the topic sync on the subscriber, which empties the
        // queue.
        new ErrorObserverListener(FirebaseMessaging.getInstance(), 0).onSuccess(subscriber);
        assertTrue(subscriber.store.topicOperationsQueue.isEmpty());
    }

    @Test
    public void messagingServiceBindingFinishesAndItsTimeoutIsCancelled() {
        ScheduledExecutorService timer = Executors.newSingleThreadScheduledExecutor();
        // An hour-long scheduled task, so within the test only cancellation can end it.
        ScheduledFuture<?> timeout = timer.schedule(() -> { }, 1, TimeUnit.HOURS);
        // Selector 0 cancels the held timeout when the completion arrives; a null task is
        // accepted.
        new NotificationCallbackListener(timeout, 0).onComplete(null);
        assertTrue(timeout.isCancelled());
        // Stops the timer thread so it does not outlive the test.
        timer.shutdown();

        WithinAppServiceConnection.BindRequest request = new WithinAppServiceConnection.BindRequest(new Intent(FirebaseMessaging.MESSAGING_EVENT));
        // Selector 7 completes the bind request's task successfully.
        new FragmentCallback(request, 7).onComplete(null);
        assertTrue(request.getTask().isSuccessful());
    }

    @Test
    public void keyboardContentIsCommittedOnlyWhenTheViewTakesIt() {
        View taking = new View(context);
        List<ContentInfoCompat> received = new ArrayList<>();
        // The listener accepts image types and returns null, which in this API means the whole
        // payload was consumed.
        ViewCompat.setOnReceiveContentListener(taking, new String[]{"image/*"}, (view, payload) -> {
            received.add(payload);
            return null;
        });
        Uri sticker = Uri.parse("content://com.melritec.topup/sticker.png");
        InputContentInfoCompat content = new InputContentInfoCompat(sticker, new ClipDescription("sticker", new String[]{"image/png"}), null);
        // Selector 0 wraps the keyboard content as ContentInfoCompat marked as coming from the
        // input method and offers it to the view. The call returns true because the view took it.
        assertTrue(new ErrorObserverListener(taking, 0).onCommitContent(content, 0, null));
        assertEquals(ContentInfoCompat.SOURCE_INPUT_METHOD, received.get(0).getSource());
        assertEquals(sticker, received.get(0).getClip().getItemAt(0).getUri());

        // A plain view has no receive-content listener, so it refuses the content and the call
        // returns false.
        assertFalse(new ErrorObserverListener(new View(context), 0).onCommitContent(content, 0, null));
    }

    @Test
    public void cropperShowsThePickedImageOrCancels() throws Exception {
        File image = File.createTempFile("picked", ".png");
        // setup() drives the activity through create, start and resume, and along the way it
        // starts a picker for a result.
        CropImageActivity picking = Robolectric.buildActivity(CropImageActivity.class).setup().get();
        ShadowActivity.IntentForResult pick = shadowOf(picking).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        // The picked file's URI comes back as the result data and becomes cropImageUri; the
        // activity stays open to show it.
        shadowOf(picking).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
        assertEquals(Uri.fromFile(image), picking.cropImageUri);
        assertFalse(picking.isFinishing());

        CropImageActivity cancelled = Robolectric.buildActivity(CropImageActivity.class).setup().get();
        // A cancelled pick finishes the activity and passes RESULT_CANCELED on to its caller.
        shadowOf(cancelled).receiveResult(shadowOf(cancelled).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        assertTrue(cancelled.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(cancelled).getResultCode());
    }
}
