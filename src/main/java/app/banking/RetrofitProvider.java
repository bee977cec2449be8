/*
 * Builds the app's single Retrofit client when ServerApiProvider's lazy delegate first asks for
 * it. It takes the shared OkHttpClient and Gson from ServerApiProvider. It takes the base URL from
 * a system property, or the built-in default when the property is unset. It rejects a base URL
 * whose path does not end in a slash.
 */
package app.banking;

import java.util.List;
import java.util.Objects;

import com.google.gson.Gson;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class RetrofitProvider extends Lambda<Retrofit> implements Function0<Retrofit> {
    public static final RetrofitProvider INSTANCE = new RetrofitProvider();

    @Override
    public final Retrofit invoke() {
        // Reads the client at build time, so a ServerApiProvider.setClient call made after the
        // Retrofit is built has no effect on it.
        OkHttpClient client = ServerApiProvider.INSTANCE.getClient();
        Objects.requireNonNull(client, "client == null");
        // The system property topup.server points the app at another server, e.g. the stand-in.
        HttpUrl baseUrl = HttpUrl.get(System.getProperty("topup.server", "https://api-server.example"));
        List<String> list = baseUrl.pathSegments();
        if (!"".equals(list.get(list.size() - 1))) {
            throw new IllegalArgumentException("baseUrl must end in /: " + baseUrl);
        }
        Gson gson = ServerApiProvider.INSTANCE.getGson();
        Objects.requireNonNull(gson, "gson == null");
        return new Retrofit.Builder().client(client).baseUrl(baseUrl).addConverterFactory(GsonConverterFactory.create(gson)).build();
    }

    public RetrofitProvider() {
        // The 0 is the Lambda arity, matching Function0's no-argument invoke.
        super(0);
    }
}
