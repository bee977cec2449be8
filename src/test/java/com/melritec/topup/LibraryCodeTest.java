/*
 * Exercises, under Robolectric, the public entry points of library code bundled with the app,
 * checking one job per test with inputs built by hand. The jobs are user-agent assembly from
 * version components, JSON streaming, bitmap blur, user-property filtering, token expiry and id
 * shape, theme overlays, navigation insets and menu checking, thread-context elements, a task
 * loop, handlers, coroutine helpers, ranges, view-model scope and saved state, Coil transitions
 * and number parsing. The application context is the only shared field, so no test depends on
 * another running first.
 */
package com.melritec.topup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.renderscript.RSRuntimeException;
import android.renderscript.RenderScript;
import android.view.Menu;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.SavedStateHandleSupport;
import androidx.lifecycle.SavedStateHandlesSaver;
import androidx.lifecycle.CloseableViewModelScope;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;
import androidx.navigation.NavGraphNavigator;
import androidx.test.core.app.ApplicationProvider;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.internal.ViewUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.StringWriter;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import aa.PlatformThreadLocalRandom;
import coil.EventListener;
import coil.request.DefinedRequestOptions;
import coil.request.ImageRequest;
import coil.request.SuccessResult;
import coil.transition.Transition;
import coil.transition.TransitionTarget;
import analytics.MeasurementService;
import app.auth.Token;
import app.blur.BlurHelper;
import app.instant.InstantAppHelperHolder;
import app.json.EncoderConfig;
import app.json.StreamEncoder;
import app.measurement.MeasurementBridge;
import app.navigation.BottomNavigationItemStyle;
import app.navigation.InitialPaddingListener;
import app.regex.NumberParsingKt;
import app.theme.ThemeOverlayUtils;
import app.token.ShortIdGenerator;
import app.token.TokenExpiry;
import app.ui.NavDestinationListener;
import coil.target.InvalidatableTargetDelegate;
import components.ComponentDefinition;
import components.ComponentScope;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import eventloop.TaskLoop;
import handler.HandlerFactory;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.ThreadContextElementKt;
import library.version.LibraryInfo;
import library.version.LibraryVersionComponents;
import library.version.LibraryVersionRegistrar;
import library.version.UserAgentProvider;
import ranges.IntInterval;
import ranges.StepIterator;
import ya.SuspendExtensionsKt;

/** The public jobs of the library code compiled into the app. */
@RunWith(RobolectricTestRunner.class)
public class LibraryCodeTest {
    /**
     * Application context, used for resources, for views and as the answer of the version test's
     * container.
     */
    private final Context context = ApplicationProvider.getApplicationContext();

    @Test
    public void versionComponentsGiveTheUserAgent() {
        // Two definitions: one with a fixed version, and one whose version string is computed from
        // the Context the container supplies, here targetSdkVersion.
        List<ComponentDefinition<?>> definitions = Arrays.asList(
                LibraryVersionComponents.create("fire-core", "20.1.0"),
                LibraryVersionComponents.createWithContext("fire-android", c -> String.valueOf(((Context) c).getApplicationInfo().targetSdkVersion)));
        // A minimal container. get hands back the application context cast to the type asked for.
        // setOf builds each definition's component in list order, and LinkedHashSet keeps
        // fire-core before fire-android.
        ComponentScope container = new ComponentScope() {
            @Override public <T> T get(Class<T> type) {
                return type.cast(context);
            }

            @Override public <T> Set<T> setOf(Class<T> type) {
                Set<T> set = new LinkedHashSet<>();
                for (ComponentDefinition<?> d : definitions) set.add(type.cast(d.factory.getComponents(this)));
                return set;
            }
        };
        // The registrar collects the version set and joins it as name/version pairs separated by
        // spaces, as the expected string shows.
        UserAgentProvider publisher = (UserAgentProvider) LibraryVersionRegistrar.INSTANCE.getComponents(container);
        assertEquals("fire-core/20.1.0 fire-android/" + context.getApplicationInfo().targetSdkVersion, publisher.getUserAgent());
        // The fixed definition provides LibraryInfo, and the context-based one declares exactly
        // one dependency.
        assertTrue(definitions.get(0).provided == LibraryInfo.class && definitions.get(1).dependencies.size() == 1);
    }

    /**
     * A plain value type for the encoder test; note is left null to check how nulls are handled.
     */
    static final class Item {
        final String name;
        final int count;
        final String note;

        Item(String name, int count, String note) {
            this.name = name;
            this.count = count;
            this.note = note;
        }
    }

    @Test
    public void jsonEncoderEncodesWithRegisteredEncoders() throws Exception {
        EncoderConfig config = new EncoderConfig();
        // The registered encoder adds name, count and note in that order, and the output keeps the
        // order of the add calls.
        ObjectEncoder<Item> itemEncoder = (item, ctx) -> ctx.add(new FieldDescriptor("name"), item.name)
                .add(new FieldDescriptor("count"), item.count).add(new FieldDescriptor("note"), item.note);
        config.registerEncoder(Item.class, itemEncoder);
        StringWriter out = new StringWriter();
        // A list mixing a registered type, a boolean and an int array. The quote in a"b is
        // escaped, the null note is skipped by default, and the array becomes a JSON array.
        new StreamEncoder(config).encode(Arrays.asList(new Item("a\"b", 2, null), true, new int[] {1, 2}), out);
        assertEquals("[{\"name\":\"a\\\"b\",\"count\":2},true,[1,2]]", out.toString());
        // With serializeNulls on, the null note is written as "note":null instead of being left
        // out.
        config.serializeNulls = true;
        out = new StringWriter();
        new StreamEncoder(config).encode(new Item("c", 3, null), out);
        assertEquals("{\"name\":\"c\",\"count\":3,\"note\":null}", out.toString());
    }

    /** RenderScript does no work under Robolectric; where it is missing the helper falls back to its own blur. */
    @Implements(RenderScript.class)
    public static class MissingRenderScript {
        /**
         * Shadowing create to throw makes the blur helper take its own fallback path under this
         * test.
         */
        @Implementation
        protected static RenderScript create(Context context) {
            throw new RSRuntimeException("no RenderScript");
        }
    }

    @Test
    @Config(shadows = MissingRenderScript.class)
    public void blurHelperBlursABitmap() {
        // A 40x40 image with the left half black and the right half white, so the edge lies
        // between x=19 and x=20.
        Bitmap source = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        source.eraseColor(Color.BLACK);
        for (int y = 0; y < 40; y++) for (int x = 20; x < 40; x++) source.setPixel(x, y, Color.WHITE);
        Bitmap blurred = BlurHelper.blurBitmap(new BlurHelper(context), source);
        assertNotNull(blurred);
        // Pixel 19 sits right at the edge, so a red channel strictly between 0 and 255 shows that
        // white bled across it.
        int edge = Color.red(blurred.getPixel(19, 20));
        assertTrue("edge " + edge, edge > 0 && edge < 255);
        // The far-left column stays black. The source still shows white at x=20, so the blur did
        // not overwrite the input bitmap.
        assertEquals(Color.BLACK, blurred.getPixel(0, 20));
        assertEquals(Color.WHITE, source.getPixel(20, 20));
    }

    @Test
    public void measurementBridgePassesOnPlainUserProperties() {
        MeasurementService service = new MeasurementService();
        service.userProperties.put("level", 5L);
        service.userProperties.put("vip", true);
        service.userProperties.put("city", "Dhaka");
        // With these three filter arguments, the bridge returns the Long and String values and
        // leaves out the boolean, so 2 of the 3 remain.
        Map<?, ?> properties = new MeasurementBridge(service).getUserProperties(null, null, false);
        assertEquals(2, properties.size());
        assertEquals(5L, properties.get("level"));
        assertEquals("Dhaka", properties.get("city"));
    }

    @Test
    public void tokensExpireAnHourEarlyAndIdsAreShort() {
        TokenExpiry expiry = TokenExpiry.getInstance();
        // The issue time comes from the same instance that checks expiry, so the token and the
        // check share one clock.
        long now = expiry.nowSeconds();
        // Issued now with 7200 seconds to live, the token is still valid. With 1800 seconds it
        // falls inside the one-hour margin and counts as expired. An empty token string is expired
        // whatever its lifetime.
        assertFalse(expiry.isExpired(new Token("t", now, 7200)));
        assertTrue(expiry.isExpired(new Token("t", now, 1800)));
        assertTrue(expiry.isExpired(new Token("", now, 7200)));
        String id = new ShortIdGenerator().generate();
        // The id is 22 characters from the URL-safe base64 alphabet, and its first character lies
        // in c to f.
        assertTrue(id, id.matches("[c-f][A-Za-z0-9_-]{21}"));
    }

    @Test
    public void instantAppCheckAnswersForThisApp() {
        // Under Robolectric the app is not an instant app, so the check answers false.
        assertFalse(InstantAppHelperHolder.getHelper(context).isCallerInstantApp());
    }

    @Test
    public void themeOverlayWrapsTheContextOnce() {
        Context themed = new ContextThemeWrapper(context, R.style.Theme_MaterialComponents);
        // Wrapping a themed context for the outlined text-input style adds the matching outlined
        // text-edit theme overlay.
        Context wrapped = ThemeOverlayUtils.wrapWithThemeOverlay(themed, null, 0, R.style.Widget_MaterialComponents_TextInputLayout_OutlinedBox);
        assertEquals(R.style.ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox, ((ContextThemeWrapper) wrapped).getThemeResId());
        // Wrapping the already wrapped context returns the same object, so repeated calls do not
        // stack overlays.
        assertSame(wrapped, ThemeOverlayUtils.wrapWithThemeOverlay(wrapped, null, 0, R.style.Widget_MaterialComponents_TextInputLayout_OutlinedBox));
    }

    @Test
    public void navigationItemAndInsetsPadding() {
        Context themed = new ContextThemeWrapper(context, R.style.Theme_MaterialComponents);
        // Inflating the item needs a Material theme; its default margin is read from the design
        // dimension resource.
        BottomNavigationItemStyle item = new BottomNavigationItemStyle(themed);
        assertNotNull(item.findViewById(R.id.icon));
        assertEquals(context.getResources().getDimensionPixelSize(R.dimen.design_bottom_navigation_margin), item.itemDefaultMargin);

        View view = new View(context);
        WindowInsetsCompat insets = new WindowInsetsCompat.Builder()
                .setSystemWindowInsets(Insets.of(10, 20, 30, 40)).build();
        // Relative padding (1,2,3,4) plus insets (10,20,30,40) gives start 1+10=11, end 3+30=33
        // and bottom 4+40=44. Top stays 2, so the top inset is not added.
        new InitialPaddingListener().onApplyWindowInsets(view, insets, new ViewUtils.RelativePadding(1, 2, 3, 4));
        assertEquals(Arrays.asList(11, 2, 33, 44), Arrays.asList(view.getPaddingStart(), view.getPaddingTop(), view.getPaddingEnd(), view.getPaddingBottom()));
    }

    @Test
    public void destinationListenerChecksTheMatchingMenuItem() {
        NavController controller = new NavController(context);
        // A graph holding destinations 1 and 2, whose ids match the menu item ids added below.
        NavGraph graph = new NavGraph(new NavGraphNavigator(controller.getNavigatorProvider()));
        graph.setId(100);
        NavDestination home = new NavDestination("test");
        home.setId(1);
        NavDestination nested = new NavDestination("test");
        nested.setId(2);
        graph.addDestination(home);
        graph.addDestination(nested);
        BottomNavigationView view = new BottomNavigationView(new ContextThemeWrapper(context, R.style.Theme_MaterialComponents));
        view.getMenu().add(Menu.NONE, 1, 0, "home");
        view.getMenu().add(Menu.NONE, 2, 0, "nested");
        // The listener holds the view through a weak reference. When the destination changes to 2,
        // it checks menu item 2 and leaves item 1 unchecked.
        new NavDestinationListener(new WeakReference<>(view), controller).onDestinationChanged(controller, nested, null);
        assertTrue(view.getMenu().findItem(2).isChecked());
        assertFalse(view.getMenu().findItem(1).isChecked());
    }

    @Test
    public void threadContextIsSetAndRestored() {
        ThreadLocal<String> user = new ThreadLocal<>();
        ThreadLocal<String> locale = new ThreadLocal<>();
        user.set("outer");
        // Two thread-local elements combined into one context: user set to inner and locale set to
        // bn.
        CoroutineContext ctx = ThreadContextElementKt.asContextElement(user, "inner")
                .plus(ThreadContextElementKt.asContextElement(locale, "bn"));
        // Installs both values on this thread and returns the previous state needed to undo the
        // change.
        Object old = ja.ThreadContextKt.updateThreadContext(ctx, null);
        assertEquals("inner", user.get());
        assertEquals("bn", locale.get());
        // Restoring with that state puts outer back and clears locale, which had no value before.
        ja.ThreadContextKt.restoreThreadContext(ctx, old);
        assertEquals("outer", user.get());
        assertNull(locale.get());
    }

    @Test
    public void taskLoopRunsTasksInOrder() {
        // dispatch runs the block inline, so every task runs on the test thread.
        TaskLoop loop = new TaskLoop() {
            @Override public void dispatch(CoroutineContext context, Runnable block) {
                block.run();
            }
        };
        List<Integer> ran = new ArrayList<>();
        for (int i = 0; i < 20; i++) {
            int n = i;
            loop.enqueue(() -> ran.add(n));
        }
        // runNextTask returns false once the queue is empty; the checks after it show first-in,
        // first-out order.
        while (loop.runNextTask()) { }
        assertEquals(20, ran.size());
        for (int i = 0; i < 20; i++) assertEquals(i, (int) ran.get(i));
        // Each acquire is undone by a release with the same flag. The loop reports active while a
        // true acquire is held, and its count is back at 0 once all are released.
        loop.acquire(false);
        loop.release(false);
        loop.acquire(true);
        assertTrue(loop.isActive());
        loop.release(true);
        assertEquals(0L, loop.getCount());
    }

    @Test
    public void handlerFactoryPostsOnItsLooper() {
        // The handler is bound to the main looper. Robolectric runs the posted block only once
        // that looper is idled.
        Handler handler = HandlerFactory.createHandler(Looper.getMainLooper());
        boolean[] ran = {false};
        handler.post(() -> ran[0] = true);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ran[0]);
    }

    @Test
    public void suspendAndThrowResumesWithTheException() throws Exception {
        IllegalStateException failure = new IllegalStateException("down");
        try {
            // suspendAndThrow resumes the continuation with the exception, so runBlocking rethrows
            // that same object.
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> SuspendExtensionsKt.suspendAndThrow(failure, cont));
            // Reached only if nothing was thrown.
            throw new AssertionError("no exception");
        } catch (IllegalStateException e) {
            assertSame(failure, e);
        }
    }

    @Test
    public void rangesIterateAndRandomStaysInBounds() {
        List<Integer> values = new ArrayList<>();
        // IntInterval(1, 3) includes both ends: 1, 2, 3.
        for (Integer i : (Iterable<Integer>) new IntInterval(1, 3)) values.add(i);
        // Counting from 6 down to 0 in steps of -3 gives 6, 3, 0; the end value is included.
        StepIterator down = new StepIterator(6, 0, -3);
        while (down.hasNext()) values.add(down.nextInt());
        assertEquals(Arrays.asList(1, 2, 3, 6, 3, 0), values);
        // Intervals whose start is after their end are empty and compare equal whatever their
        // bounds.
        assertEquals(new IntInterval(5, 1), new IntInterval(9, 2));
        // nextInt(5) draws from 0 up to 4.
        int r = new PlatformThreadLocalRandom().nextInt(5);
        assertTrue(r >= 0 && r < 5);
    }

    @Test
    public void lifecycleScopeClosesAndHandlesAreSaved() {
        Job job = JobKt.Job(null);
        // Closing the scope cancels the job it wraps.
        new CloseableViewModelScope(job).close();
        assertTrue(job.isCancelled());

        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        SavedStateHandle handle = new SavedStateHandle();
        handle.set("amount", 50);
        // The handle is stored under key topup, so saving writes a bundle under the same key.
        SavedStateHandleSupport.getSavedStateHandlesVM(activity).getHandles().put("topup", handle);
        Bundle saved = new SavedStateHandlesSaver(activity.getSavedStateRegistry(), activity).saveState();
        // The handle's values are saved as a list named values; the single entry 50 comes back.
        assertEquals(Arrays.asList(50), saved.getBundle("topup").getParcelableArrayList("values"));
    }

    @Test
    public void coilDelegateRunsTheTransitionOnASuccess() throws Exception {
        List<String> calls = new ArrayList<>();
        BitmapDrawable drawable = new BitmapDrawable(context.getResources(), Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888));
        // Records each target call, logging success only when the delivered drawable is the one
        // that was loaded.
        TransitionTarget target = new TransitionTarget() {
            @Override public void onStart(Drawable placeholder) { calls.add("start"); }
            @Override public void onError(Drawable error) { calls.add("error"); }
            @Override public void onSuccess(Drawable result) { calls.add(result == drawable ? "success" : "other"); }
        };
        // A transition that logs itself and then hands off to Transition.NONE, which delivers the
        // result directly.
        Transition crossfade = (t, result, cont) -> {
            calls.add("transition");
            return Transition.NONE.transition(t, result, cont);
        };
        EventListener events = new EventListener() {
            @Override public void transitionStart(ImageRequest request) { calls.add("transitionStart"); }
            @Override public void transitionEnd(ImageRequest request) { calls.add("transitionEnd"); }
        };
        // The second argument logs the validity flag it receives.
        InvalidatableTargetDelegate delegate = new InvalidatableTargetDelegate(target, (bitmap, valid) -> calls.add("valid=" + valid), events, null);
        ImageRequest request = new ImageRequest(crossfade, new DefinedRequestOptions(crossfade));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> delegate.success(new SuccessResult(drawable, request), cont));
        // The order shows valid=false is passed first, then transitionStart is raised, then the
        // request's transition runs and delivers success, and finally transitionEnd is raised.
        assertEquals(Arrays.asList("valid=false", "transitionStart", "transition", "success", "transitionEnd"), calls);
    }

    @Test
    public void numbersParseOrGiveNull() {
        // Surrounding spaces are trimmed, and hex floats (0x1p4 = 1×2^4 = 16) and exponents (-1e3)
        // parse. Trailing letters or a lone dot give null.
        assertEquals(12.5, NumberParsingKt.toDoubleOrNull(" 12.5 "), 0);
        assertEquals(16.0, NumberParsingKt.toDoubleOrNull("0x1p4"), 0);
        assertEquals(-1000.0, NumberParsingKt.toDoubleOrNull("-1e3"), 0);
        assertNull(NumberParsingKt.toDoubleOrNull("12a"));
        assertNull(NumberParsingKt.toDoubleOrNull("."));
    }
}
