// Stand-in for com.annimon.stream.function.Predicate (the stream library the calendar library
// com.applandeo:material-calendar-view uses; neither is served).
package com.annimon.stream.function;

public interface Predicate<T> {
    boolean test(T value);
}
