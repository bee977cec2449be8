// Stand-in for Play services' com.google.android.gms.tasks.Continuation (not served on Maven
// Central): the type the app's listeners implement to turn a completed Task into a value.
package com.google.android.gms.tasks;

public interface Continuation<TResult, TContinuationResult> {
    TContinuationResult then(Task<TResult> task) throws Exception;
}
