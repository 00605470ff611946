// Stand-in for kotlin.Unit under the obfuscated name oe.i_2: a is the one instance (Unit.INSTANCE).
// The app uses oe.i_2 as a type too, so it is a class of its own.
package oe;

public final class i_2 {
    public static final i_2 a = new i_2();

    private i_2() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
