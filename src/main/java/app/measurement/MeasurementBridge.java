/*
 * Adapts MeasurementService to MeasurementInterface by turning each call into a task queued on the
 * service. Write calls such as setting the user id, logging an event or clearing a property only
 * enqueue and return at once. Read calls pass a fresh ResultFuture into their task, then block on
 * it with a per-call wait limit. When nothing usable comes back, they fall back to an empty
 * collection, a default number or a locally made id.
 */
package app.measurement;

import analytics.AppIdTask;
import analytics.ClearConditionalPropertyTask;
import analytics.ConditionalPropertiesTask;
import analytics.ConditionalPropertyTask;
import analytics.GetUserPropertiesTask;
import analytics.LogEventTask;
import analytics.MaxUserPropertiesTask;
import analytics.MeasurementService;
import analytics.ResultFuture;
import analytics.UserIdTask;
import analytics.UserPropertyTask;

import android.os.BaseBundle;
import android.os.Bundle;

import sdk.MeasurementInterface;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Random;

public final class MeasurementBridge implements MeasurementInterface {

    /**
     * Every method reads this reference and calls requireNonNull on it, so a null service fails
     * with NullPointerException on first use rather than at construction.
     */
    public final MeasurementService measurement;

    public MeasurementBridge(MeasurementService measurement) {
        this.measurement = measurement;
    }

    @Override
    public final void setUserId(String userId) {
        MeasurementService service = measurement;
        Objects.requireNonNull(service);
        // Carries the id with a trailing 0; getSessionId builds the same task class with a future
        // and 1 instead.
        service.enqueue(new UserIdTask(service, userId, 0));
    }

    @Override
    public final Map getUserProperties(String origin, String name, boolean includeInternal) {
        MeasurementService service = measurement;
        Objects.requireNonNull(service);
        ResultFuture future = new ResultFuture();
        service.enqueue(new GetUserPropertiesTask(service, origin, name, includeInternal, future));
        // Blocks the caller until the task fills the future or the 5000 wait limit passes; a null
        // or empty bundle yields an immutable empty map.
        BaseBundle bundle = future.getBundle(5000L);
        Map map;
        if (bundle != null && bundle.size() != 0) {
            HashMap<String, Object> values = new HashMap<>(bundle.size());
            map = values;
            // Only double, long and string values are passed on
            for (String key : bundle.keySet()) {
                Object value = bundle.get(key);
                // For example, a bundle holding 3L, "x" and true gives a two-entry map, because
                // the Boolean fails all three instanceof tests and is skipped.
                if (!(value instanceof Double) && !(value instanceof Long) && !(value instanceof String)) {
                    continue;
                }
                values.put(key, value);
            }
        } else {
            map = Collections.emptyMap();
        }
        return map;
    }

    @Override
    public final void clearUserProperty(String name) {
        MeasurementService service = measurement;
        Objects.requireNonNull(service);
        service.enqueue(new UserPropertyTask(service, name, 0));
    }

    @Override
    public final int getMaxUserProperties(String origin) {
        MeasurementService service = measurement;
        Objects.requireNonNull(service);
        ResultFuture future = new ResultFuture();
        service.enqueue(new MaxUserPropertiesTask(service, origin, future));
        // This read has the longest wait limit in the class at 10000; when unwrap yields null, 25
        // is returned as the limit.
        Integer value = (Integer) ResultFuture.unwrap(future.getBundle(10000L), Integer.class);
        return value == null ? 25 : value.intValue();
    }

    @Override
    public final String getAppId() {
        MeasurementService service = measurement;
        Objects.requireNonNull(service);
        ResultFuture future = new ResultFuture();
        // Builds ConditionalPropertyTask in its 1 form with a future, while
        // setConditionalProperties uses its 0 form with a bundle; the 50 wait limit is the
        // shortest here.
        service.enqueue(new ConditionalPropertyTask(service, future, 1));
        return future.getString(50L);
    }

    @Override
    public final void logEvent(String origin, String name, Bundle params) {
        MeasurementService service = measurement;
        Objects.requireNonNull(service);
        // Fire and forget: nothing waits for the event to be logged, so failures in the task are
        // not seen by the caller.
        service.enqueue(new LogEventTask(service, origin, name, params));
    }

    @Override
    public final List getConditionalProperties(String origin, String propertyNamePrefix) {
        MeasurementService service = measurement;
        Objects.requireNonNull(service);
        ResultFuture future = new ResultFuture();
        service.enqueue(new ConditionalPropertiesTask(service, origin, propertyNamePrefix, future));
        // When unwrap yields null, callers get an immutable empty list instead of null.
        List list = (List) ResultFuture.unwrap(future.getBundle(5000L), List.class);
        return list == null ? Collections.emptyList() : list;
    }

    @Override
    public final String getAppInstanceId() {
        MeasurementService service = measurement;
        Objects.requireNonNull(service);
        ResultFuture future = new ResultFuture();
        // AppIdTask serves two reads, form 1 here and form 0 in getGmpAppId, and both wait up to
        // 500.
        service.enqueue(new AppIdTask(service, future, 1));
        return future.getString(500L);
    }

    @Override
    public final void setConditionalProperties(Bundle conditionalPropertyToSet) {
        MeasurementService service = measurement;
        Objects.requireNonNull(service);
        service.enqueue(new ConditionalPropertyTask(service, conditionalPropertyToSet, 0));
    }

    @Override
    public final long getSessionId() {
        MeasurementService service = measurement;
        Objects.requireNonNull(service);
        ResultFuture future = new ResultFuture();
        service.enqueue(new UserIdTask(service, future, 1));
        // Each fallback seeds a new Random from nanoTime XOR currentTimeMillis and adds the
        // pre-incremented service.idCounter, which changes shared service state. For example, if
        // nextLong gives 5 and idCounter was 2, the counter becomes 3 and 8 is returned. The long
        // sum wraps silently past Long.MAX_VALUE.
        Long value = (Long) ResultFuture.unwrap(future.getBundle(500L), Long.class);
        // Without an answer in time, a locally generated id is used
        return value == null ? new Random(System.nanoTime() ^ System.currentTimeMillis()).nextLong() + ++service.idCounter
                : value.longValue();
    }

    @Override
    public final String getCurrentScreenClass() {
        MeasurementService service = measurement;
        Objects.requireNonNull(service);
        ResultFuture future = new ResultFuture();
        // UserPropertyTask is built with a name and 0 in clearUserProperty, and with a future and
        // 1 for this read.
        service.enqueue(new UserPropertyTask(service, future, 1));
        return future.getString(500L);
    }

    @Override
    public final void clearConditionalProperty(String origin, String name, Bundle bundle) {
        MeasurementService service = measurement;
        Objects.requireNonNull(service);
        // The extra bundle is passed to the task together with origin and name, and nothing waits
        // for the result.
        service.enqueue(new ClearConditionalPropertyTask(service, origin, name, bundle));
    }

    @Override
    public final String getGmpAppId() {
        MeasurementService service = measurement;
        Objects.requireNonNull(service);
        ResultFuture future = new ResultFuture();
        service.enqueue(new AppIdTask(service, future, 0));
        return future.getString(500L);
    }
}
