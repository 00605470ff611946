// Stand-in for Play Core's tasks.OnSuccessListener (com.google.android.play:core, not served here).
package com.google.android.play.core.tasks;

public interface OnSuccessListener<ResultT> {
    void onSuccess(ResultT result);
}
