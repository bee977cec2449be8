/*
 * Creates the ApiService implementation the first time ServerApiProvider's lazy delegate asks for
 * it. It first fetches the Retrofit instance, which builds it on first use. It then walks
 * ApiService and every interface it extends, rejecting any that declares type parameters, and
 * finally lets Retrofit create the proxy.
 */
package app.banking;

import java.util.ArrayDeque;
import java.util.Collections;
import java.util.Objects;

import api.ApiService;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import retrofit2.Retrofit;

public final class ServerApiLazyProvider extends Lambda<ApiService> implements Function0<ApiService> {

    public static final ServerApiLazyProvider INSTANCE = new ServerApiLazyProvider();

    // Checks the API interface, optionally loads its methods eagerly, and creates its proxy
    @Override
    public final ApiService invoke() {
        Retrofit retrofit = ServerApiProvider.INSTANCE.getRetrofit();
        Objects.requireNonNull(retrofit);
        // Stops with an IllegalArgumentException before proxy creation if ApiService is not an
        // interface.
        if (!ApiService.class.isInterface()) {
            throw new IllegalArgumentException("API declarations must be interfaces.");
        }
        // Breadth-first queue over ApiService and, through getInterfaces, each of its
        // superinterfaces at every depth.
        ArrayDeque arrayDeque = new ArrayDeque(1);
        arrayDeque.add(ApiService.class);
        while (!arrayDeque.isEmpty()) {
            Class cls = (Class) arrayDeque.removeFirst();
            // A generic interface anywhere in the hierarchy fails. For example, if ApiService
            // extends a generic Base<T>, the message reads "Type parameters are unsupported on
            // Base which is an interface of api.ApiService", using the full class names.
            if (cls.getTypeParameters().length > 0) {
                StringBuilder builder = new StringBuilder("Type parameters are unsupported on ");
                builder.append(cls.getName());
                if (cls != ApiService.class) {
                    builder.append(" which is an interface of ");
                    builder.append(ApiService.class.getName());
                }
                throw new IllegalArgumentException(builder.toString());
            }
            // Queues this interface's direct parents; the loop ends once no parents remain.
            Collections.addAll(arrayDeque, cls.getInterfaces());
        }
        // Retrofit's own proxy handles every call on the returned ApiService.
        return retrofit.create(ApiService.class);
    }

    public ServerApiLazyProvider() {
        super(0);
    }

}
