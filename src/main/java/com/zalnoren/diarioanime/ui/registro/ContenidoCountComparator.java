/*
 * Orders StudioCount objects by ascending count; getEstudiosStats reverses the sorted list so the
 * highest counts come first.
 */
package com.zalnoren.diarioanime.ui.registro;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

import app.model.StudioCount;

public final class ContenidoCountComparator<T> implements Comparator {
    @Override
    public final int compare(Object o1, Object o2) {
        return ComparisonsKt.compareValues(((StudioCount) o1).count, ((StudioCount) o2).count);
    }
}
