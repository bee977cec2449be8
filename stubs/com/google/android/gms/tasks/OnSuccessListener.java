// Stand-in for Play services' com.google.android.gms.tasks.OnSuccessListener (not served on
// Maven Central): the type the app's listeners implement for a Task's result.
package com.google.android.gms.tasks;

public interface OnSuccessListener<TResult> {
    void onSuccess(TResult result);
}
