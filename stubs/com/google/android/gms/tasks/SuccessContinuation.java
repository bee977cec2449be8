// Stand-in for Play services' com.google.android.gms.tasks.SuccessContinuation (not served on
// Maven Central): the type the app's listeners implement to turn a result into a further Task.
package com.google.android.gms.tasks;

public interface SuccessContinuation<TResult, TContinuationResult> {
    Task<TContinuationResult> then(TResult result) throws Exception;
}
