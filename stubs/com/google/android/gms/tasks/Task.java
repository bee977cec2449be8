// Stand-in for Play services' com.google.android.gms.tasks.Task (not served on Maven Central):
// the result of a job that finishes later. Completed through a TaskCompletionSource; listeners
// added to it run on the main thread once it is complete.
package com.google.android.gms.tasks;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class Task<TResult> {
    private final Handler mainThread = new Handler(Looper.getMainLooper());
    private final List<OnCompleteListener<TResult>> listeners = new ArrayList<>();
    private boolean complete;
    private TResult result;
    private Exception exception;

    Task() {
    }

    public synchronized boolean isComplete() {
        return complete;
    }

    public synchronized boolean isSuccessful() {
        return complete && exception == null;
    }

    public synchronized TResult getResult() {
        if (!complete) {
            throw new IllegalStateException("Task is not yet complete");
        }
        if (exception != null) {
            // On a failed task this stub throws IllegalStateException wrapping the error, while
            // Play services' Task throws RuntimeExecutionException wrapping it, so a catch written
            // for that type would not catch it here.
            throw new IllegalStateException(exception);
        }
        return result;
    }

    public synchronized Exception getException() {
        return exception;
    }

    public Task<TResult> addOnCompleteListener(OnCompleteListener<TResult> listener) {
        synchronized (this) {
            if (!complete) {
                listeners.add(listener);
                return this;
            }
        }
        mainThread.post(() -> listener.onComplete(this));
        return this;
    }

    boolean complete(TResult value, Exception error) {
        List<OnCompleteListener<TResult>> waiting;
        synchronized (this) {
            if (complete) {
                return false;
            }
            complete = true;
            result = value;
            exception = error;
            waiting = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (OnCompleteListener<TResult> listener : waiting) {
            mainThread.post(() -> listener.onComplete(this));
        }
        return true;
    }
}
