// Stand-in for androidx.lifecycle.ViewModel under its obfuscated name j0_2.
package androidx.lifecycle;

public abstract class j0_2 extends ViewModel {
}
