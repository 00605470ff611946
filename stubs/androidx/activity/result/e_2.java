// Stands in for androidx.activity.result.ActivityResultLauncher under its obfuscated name: a(input) is launch(input).
package androidx.activity.result;

public class e_2<I> {
    public final ActivityResultLauncher<I> launcher;

    public e_2(ActivityResultLauncher<I> launcher) {
        this.launcher = launcher;
    }

    public void a(I input) {
        launcher.launch(input);
    }
}
