package app.detail.listeners;

import java.util.Comparator;

import app.model2.MemoryItem;
import kotlin.comparisons.ComparisonsKt;

/**
 * Compares two MemoryItem objects by their getMeGusta values, smallest first, using Kotlin
 * compareValues, which ranks null lowest.
 */
public final class MemoriaMeGustaComparatorSecond<T>
  implements Comparator
{
  @Override
  public final int compare(Object first, Object second)
  {
    return ComparisonsKt.compareValues(((MemoryItem)first).getMeGusta(), ((MemoryItem)second).getMeGusta());
  }
}
