/*
 * Continuation object for the suspending static method
 * RespaldarMemoriasEnFirebaseActivity.respaldarMemoriasEnFirebase. It keeps the activity, the step
 * label and the last resumed value, and h re-enters that method with itself so the method can
 * continue where it stopped.
 */
package app.ui;

import com.zalnoren.diarioanime.otros_componentes.RespaldarMemoriasEnFirebaseActivity;

import re.Continuation;
import te.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.zalnoren.diarioanime.otros_componentes.RespaldarMemoriasEnFirebaseActivity", f = "RespaldarMemoriasEnFirebaseActivity.kt", l = 124, m = "respaldarMemoriasEnFirebase")
public final class BackupMemoriesContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final RespaldarMemoriasEnFirebaseActivity activity;

    public BackupMemoriesContinuation(RespaldarMemoriasEnFirebaseActivity respaldarMemoriasEnFirebaseActivity, Continuation<? super BackupMemoriesContinuation> continuation) {
        super((Continuation) continuation);
        this.activity = respaldarMemoriasEnFirebaseActivity;
    }

    @Override
    public final Object h(Object obj) {
        this.result = obj;
        // High bit marks the call as a resumption of this continuation.
        this.label |= 0x80000000;
        // Re-entry passes this object, carrying label and result, with null as the second
        // argument.
        return RespaldarMemoriasEnFirebaseActivity.respaldarMemoriasEnFirebase(this.activity, null, this);
    }
}
