// Stand-in for Firebase datatransport's com.google.android.datatransport.runtime.retries.Function
// (not served on Maven Central): one attempt of a job that may be retried.
package com.google.android.datatransport.runtime.retries;

public interface Function<TInput, TResult, TException extends Throwable> {
    TResult apply(TInput input) throws TException;
}
