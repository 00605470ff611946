/*
 * Marker interface with a type parameter P and no members.
 */
package app.ads;

public interface ParamHolder<P> {}
