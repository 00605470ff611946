/*
 * Single shared instance standing for no meaningful value; prints kotlin.Unit.
 */
package oe;

public final class Unit {
    public static final Unit INSTANCE = new Unit();

    @Override
    public final String toString() {
        return "kotlin.Unit";
    }
}
