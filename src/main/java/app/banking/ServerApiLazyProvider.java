package app.banking;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.util.ArrayDeque;
import java.util.Collections;
import java.util.Objects;

import api.ApiService;
import functions.Producer;
import lambdas.LambdaBase;
import rest.RestClient;
import rest.RuntimePlatform;
import rest.ServiceInvocationHandler;

/**
 * Builds the ApiService proxy for ServerApiProvider's lazy value.
 */
public final class ServerApiLazyProvider extends LambdaBase<ApiService> implements Producer<ApiService> {

    public static final ServerApiLazyProvider INSTANCE = new ServerApiLazyProvider();

    // Checks the API interface, optionally loads its methods eagerly, and creates its proxy
    @Override
    public final ApiService invoke() {
        RestClient retrofit = ServerApiProvider.INSTANCE.getRetrofit();
        Objects.requireNonNull(retrofit);
        // Proxies can only implement interfaces, so a class fails here before any further work.
        if (!ApiService.class.isInterface()) {
            throw new IllegalArgumentException("API declarations must be interfaces.");
        }
        // Walks ApiService and all its superinterfaces breadth-first; any generic interface in the
        // chain is rejected, naming it and, if it is not ApiService itself, ApiService too.
        ArrayDeque arrayDeque = new ArrayDeque(1);
        arrayDeque.add(ApiService.class);
        while (!arrayDeque.isEmpty()) {
            Class cls = (Class) arrayDeque.removeFirst();
            if (cls.getTypeParameters().length > 0) {
                StringBuilder builder = new StringBuilder("Type parameters are unsupported on ");
                builder.append(cls.getName());
                if (cls != ApiService.class) {
                    builder.append(" which is an interface of ");
                    builder.append(ApiService.class.getName());
                }
                throw new IllegalArgumentException(builder.toString());
            }
            Collections.addAll(arrayDeque, cls.getInterfaces());
        }
        // With eager validation, every declared abstract instance method is loaded now, so a bad
        // declaration fails at creation instead of at first call; default, static and inherited
        // methods are skipped.
        if (retrofit.validateEagerly) {
            RuntimePlatform platform = RuntimePlatform.CURRENT;
            for (Method method : ApiService.class.getDeclaredMethods()) {
                if (!platform.isDefaultMethod(method) && !Modifier.isStatic(method.getModifiers())) {
                    retrofit.loadServiceMethod(method);
                }
            }
        }
        // Every call on the returned proxy is handled by ServiceInvocationHandler with this REST
        // client.
        return (ApiService) Proxy.newProxyInstance(ApiService.class.getClassLoader(), new Class[]{ApiService.class}, new ServiceInvocationHandler(retrofit));
    }

    public ServerApiLazyProvider() {
        super(0);
    }

}
