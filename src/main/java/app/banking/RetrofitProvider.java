package app.banking;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;

import functions.Producer;
import http.HttpClient;
import http.ParsedUrl;
import jsonlib.JsonSerializer;
import lambdas.LambdaBase;
import rest.DefaultConverters;
import rest.ExecutorCallAdapterFactory;
import rest.FutureCallAdapterFactory;
import rest.OptionalConverters;
import rest.RestClient;
import rest.RuntimePlatform;
import restconverter.JsonConverterFactory;

public final class RetrofitProvider extends LambdaBase<RestClient> implements Producer<RestClient> {
    public static final RetrofitProvider INSTANCE = new RetrofitProvider();

    @Override
    public final RestClient invoke() {
        RuntimePlatform platform = RuntimePlatform.CURRENT;
        ArrayList arrayList = new ArrayList();
        ArrayList arrayList2 = new ArrayList();

        HttpClient client = ServerApiProvider.INSTANCE.getClient();
        Objects.requireNonNull(client, "client == null");
        // The last path segment must be empty, which is how a trailing slash shows up; otherwise
        // creation fails.
        ParsedUrl baseUrl = ParsedUrl.parse("https://api-server.example");
        List<String> list = baseUrl.pathSegments;
        if (!"".equals(list.get(list.size() - 1))) {
            throw new IllegalArgumentException("baseUrl must end in /: " + baseUrl);
        }
        JsonSerializer gson = ServerApiProvider.INSTANCE.getGson();
        Objects.requireNonNull(gson, "gson == null");
        // The JSON converter ends up after DefaultConverters and before OptionalConverters in the
        // final list.
        arrayList.add(new JsonConverterFactory(gson));

        Executor callbackExecutor = platform.defaultCallbackExecutor();

        ArrayList arrayList3 = new ArrayList(arrayList2);

        Executor executor = callbackExecutor;
        // When the platform has Java 8 types, the future adapter is placed ahead of the executor
        // adapter, which uses the platform's default callback executor.
        arrayList3.addAll(platform.hasJava8Types ? Arrays.asList(FutureCallAdapterFactory.INSTANCE, new ExecutorCallAdapterFactory(executor)) : Collections.singletonList(new ExecutorCallAdapterFactory(executor)));
        // Capacity is the added converters plus DefaultConverters plus OptionalConverters when
        // available, e.g. one JSON converter on a Java 8 platform gives 3.
        ArrayList arrayList4 = new ArrayList(arrayList.size() + 1 + (platform.hasJava8Types ? 1 : 0));
        arrayList4.add(new DefaultConverters());
        arrayList4.addAll(arrayList);
        arrayList4.addAll(platform.hasJava8Types ? Collections.singletonList(OptionalConverters.INSTANCE) : Collections.emptyList());
        // Both lists are wrapped unmodifiable and nothing else holds them, so the REST client's
        // converters and adapters are fixed after creation.
        return new RestClient(client, baseUrl, Collections.unmodifiableList(arrayList4), Collections.unmodifiableList(arrayList3));
    }

    public RetrofitProvider() {
        super(0);
    }
}
