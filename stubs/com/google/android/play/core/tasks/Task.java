// Stand-in for Play Core's tasks.Task (com.google.android.play:core, not served here): the result of a
// Play Core call, handed to success listeners on the main thread.
package com.google.android.play.core.tasks;

public abstract class Task<ResultT> {
    public abstract Task<ResultT> addOnSuccessListener(OnSuccessListener<? super ResultT> listener);
}
