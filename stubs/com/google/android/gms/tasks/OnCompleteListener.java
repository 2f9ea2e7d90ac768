// Stand-in for GMS Tasks' OnCompleteListener (the push service's server can't be had here).
package com.google.android.gms.tasks;

public interface OnCompleteListener<TResult> {
    void onComplete(Task<TResult> task);
}
