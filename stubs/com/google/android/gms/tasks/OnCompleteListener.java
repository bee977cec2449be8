// Stand-in for Play services' com.google.android.gms.tasks.OnCompleteListener (not served on
// Maven Central): called with a Task once it has completed.
package com.google.android.gms.tasks;

public interface OnCompleteListener<TResult> {
    void onComplete(Task<TResult> task);
}
