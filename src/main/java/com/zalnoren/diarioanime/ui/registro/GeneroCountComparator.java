/*
 * Orders DescriptionCount objects by ascending count; getGenerosStats reverses the sorted list to
 * take the ten highest.
 */
package com.zalnoren.diarioanime.ui.registro;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

import app.model.DescriptionCount;

public final class GeneroCountComparator<T> implements Comparator {
    @Override
    public final int compare(Object o1, Object o2) {
        return ComparisonsKt.compareValues(((DescriptionCount) o1).count, ((DescriptionCount) o2).count);
    }
}
