/*
 * Sets up the networking for the app's server API, built in three stages in a fixed order. The
 * static block builds an OkHttpClient that adds a bearer token to each request and a default Gson,
 * then registers two lazy delegates. RetrofitProvider builds Retrofit from the client and Gson on
 * first use, and ServerApiLazyProvider builds ApiService from that Retrofit. The SERVER_API proxy
 * lets callers hold an ApiService from class load without triggering any of this until their first
 * call.
 */
package app.banking;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import api.ApiService;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;

public final class ServerApiProvider {
    public static final ServerApiProvider INSTANCE = new ServerApiProvider();

    /** The API for Kotlin callers, as a static: each call goes to getSERVER_API(), so it stays lazy. */
    public static final ApiService SERVER_API = (ApiService) Proxy.newProxyInstance(ApiService.class.getClassLoader(),
            new Class[]{ApiService.class}, (proxy, method, args) -> {
                try {
                    // The first method call on the proxy forces both lazy delegates, so Retrofit
                    // and the real ApiService are built then rather than at class load.
                    return method.invoke(INSTANCE.getSERVER_API(), args);
                } catch (InvocationTargetException e) {
                    // Unwraps the reflection wrapper so the caller sees the exception the real
                    // ApiService method threw.
                    throw e.getCause();
                }
            });

    /**
     * Replaceable through setClient, but only until the Retrofit is built, since RetrofitProvider
     * reads it once at that point.
     */
    private static OkHttpClient client;
    private static Gson gson;
    /**
     * kotlin.LazyKt.lazy uses a synchronized delegate by default, so concurrent first calls still
     * build each value only once.
     */
    private static final Lazy retrofitDelegate;
    private static final Lazy serverApiDelegate;

    private ServerApiProvider() {
    }

    static {
        OkHttpClient.Builder okHttpClient = new OkHttpClient.Builder();
        // Adds the stored access token as a bearer Authorization header to every request
        Interceptor interceptor = chain -> {
            // SessionStore is read on every request, so a token stored after the client was built
            // applies to the next request without rebuilding anything.
            SessionStore instance = SessionStore.getInstance();
            Intrinsics.checkNotNullExpressionValue(instance, "getInstance()");
            Interceptor.Chain realChain = chain;
            Request request = realChain.request();
            Objects.requireNonNull(request);
            Request.Builder newBuilder = request.newBuilder();
            // addHeader appends, so a request that already carries an Authorization header goes
            // out with two.
            newBuilder.addHeader("Authorization", Intrinsics.stringPlus("Bearer ", instance.getAccess()));
            return realChain.proceed(newBuilder.build());
        };
        okHttpClient.addInterceptor(interceptor);

        // Both read and connect wait at most 30 seconds before the call fails.
        okHttpClient.readTimeout(30, TimeUnit.SECONDS);
        okHttpClient.connectTimeout(30, TimeUnit.SECONDS);
        client = okHttpClient.build();

        // Factory lists for the serializer: the registered ones reversed, then the hierarchy ones reversed
        HashMap instanceCreators = new HashMap<>();
        ArrayList factories = new ArrayList<>();
        ArrayList hierarchyFactories = new ArrayList<>();
        ArrayList allFactories = new ArrayList<>(hierarchyFactories.size() + factories.size() + 3);
        allFactories.addAll(factories);
        Collections.reverse(allFactories);
        ArrayList reversedHierarchyFactories = new ArrayList<>(hierarchyFactories);
        Collections.reverse(reversedHierarchyFactories);
        allFactories.addAll(reversedHierarchyFactories);

        // A plain Gson with default settings; it is what RetrofitProvider receives unless setGson
        // replaces it before Retrofit is built.
        gson = new GsonBuilder().create();

        retrofitDelegate = LazyKt.lazy(RetrofitProvider.INSTANCE);
        // Must be created after retrofitDelegate, because ServerApiLazyProvider reads it through
        // getRetrofit when it runs.
        serverApiDelegate = LazyKt.lazy(ServerApiLazyProvider.INSTANCE);
    }

    /**
     * Package-private so ServerApiLazyProvider can reach the shared Retrofit; the first call here
     * builds it.
     */
    final Retrofit getRetrofit() {
        return (Retrofit) retrofitDelegate.getValue();
    }

    public final OkHttpClient getClient() {
        return client;
    }

    public final void setClient(OkHttpClient client) {
        ServerApiProvider.client = client;
    }

    public final Gson getGson() {
        return gson;
    }

    public final void setGson(Gson gson) {
        ServerApiProvider.gson = gson;
    }

    public final ApiService getSERVER_API() {
        Object value = serverApiDelegate.getValue();
        // Throws with this name if the delegate ever yields null.
        Intrinsics.checkNotNullExpressionValue(value, "<get-SERVER_API>(...)");
        return (ApiService) value;
    }
}
