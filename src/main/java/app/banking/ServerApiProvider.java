package app.banking;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Objects;

import api.ApiService;
import checks.NullChecks;
import http.HttpClient;
import http.HttpRequest;
import http.RequestInterceptor;
import httpchain.InterceptorChain;
import httputil.Timeouts;
import jsonlib.JsonSerializer;
import jsonlib.NamingPolicy;
import jsonlib.SerializationPolicy;
import jsontypes.SerializerExclusions;
import lazyvalue.LazyValue;
import rest.RestClient;
import text.StringUtils;
import util.NumberUtils;

/**
 * Process-wide holder for the HTTP client, the JSON serializer, and the REST client and API proxy
 * built from them on demand.
 */
public final class ServerApiProvider {
    public static final ServerApiProvider INSTANCE = new ServerApiProvider();

    private static HttpClient client;
    private static JsonSerializer gson;
    private static final LazyValue retrofitDelegate;
    private static final LazyValue serverApiDelegate;

    private ServerApiProvider() {
    }

    static {
        HttpClient.Builder okHttpClient = new HttpClient.Builder();
        // Adds the stored access token as a bearer Authorization header to every request
        RequestInterceptor interceptor = chain -> {
            SessionStore instance = SessionStore.getInstance();
            NullChecks.checkExpressionNotNull(instance, "getInstance()");
            InterceptorChain realChain = (InterceptorChain) chain;
            HttpRequest request = realChain.request;
            Objects.requireNonNull(request);
            HttpRequest.Builder newBuilder = new HttpRequest.Builder(request);
            // The token is read for each request as it is sent, so a new token applies to the next
            // request without rebuilding the client.
            newBuilder.headers.add("Authorization", StringUtils.concat("Bearer ", instance.getAccess()));
            return realChain.proceed(newBuilder.build());
        };
        okHttpClient.interceptors.add(interceptor);

        // Read and connect timeouts use the same value.
        okHttpClient.readTimeout = Timeouts.defaultTimeout();
        okHttpClient.connectTimeout = Timeouts.defaultTimeout();
        client = new HttpClient(okHttpClient);

        // Factory lists for the serializer: the registered ones reversed, then the hierarchy ones reversed
        HashMap instanceCreators = new HashMap<>();
        ArrayList factories = new ArrayList<>();
        ArrayList hierarchyFactories = new ArrayList<>();
        // Both source lists are empty here, so allFactories starts empty and the reversal order
        // matters only once factories are added.
        ArrayList allFactories = new ArrayList<>(hierarchyFactories.size() + factories.size() + 3);
        allFactories.addAll(factories);
        Collections.reverse(allFactories);
        ArrayList reversedHierarchyFactories = new ArrayList<>(hierarchyFactories);
        Collections.reverse(reversedHierarchyFactories);
        allFactories.addAll(reversedHierarchyFactories);

        gson = new JsonSerializer(
                SerializerExclusions.DEFAULT,
                NamingPolicy.IDENTITY, instanceCreators, true, true,
                SerializationPolicy.DEFAULT, factories,
                hierarchyFactories, allFactories);

        // RetrofitProvider reads the client and serializer when it runs, not here, so setClient
        // and setGson must come before the REST client is first requested.
        retrofitDelegate = NumberUtils.lazy(RetrofitProvider.INSTANCE);
        // The API proxy is built from getRetrofit, so requesting it also creates the REST client.
        serverApiDelegate = NumberUtils.lazy(ServerApiLazyProvider.INSTANCE);
    }

    final RestClient getRetrofit() {
        return (RestClient) retrofitDelegate.getValue();
    }

    public final HttpClient getClient() {
        return client;
    }

    public final void setClient(HttpClient client) {
        ServerApiProvider.client = client;
    }

    public final JsonSerializer getGson() {
        return gson;
    }

    public final void setGson(JsonSerializer gson) {
        ServerApiProvider.gson = gson;
    }

    /**
     * Returns the proxy built by ServerApiLazyProvider; a null result throws rather than being
     * returned.
     */
    public final ApiService getSERVER_API() {
        Object value = serverApiDelegate.getValue();
        NullChecks.checkExpressionNotNull(value, "<get-SERVER_API>(...)");
        return (ApiService) value;
    }
}
