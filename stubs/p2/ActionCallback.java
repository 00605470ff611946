// Stand-in for com.annimon.stream.function.Predicate (the stream library the calendar library
// com.applandeo:material-calendar-view uses; neither is served) under its obfuscated name p2.ActionCallback.
package p2;

public interface ActionCallback<T> {
    boolean test(T value);
}
