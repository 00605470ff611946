package app.detail.listeners;

import java.util.Comparator;

import app.model2.MemoryItem;
import kotlin.comparisons.ComparisonsKt;

/**
 * Orders MemoryItem objects by ascending getMeGusta value through Kotlin compareValues, where null
 * sorts before any value; other argument types fail the cast.
 */
public final class MemoriaMeGustaComparator<T>
  implements Comparator
{
  @Override
  public final int compare(Object first, Object second)
  {
    return ComparisonsKt.compareValues(((MemoryItem)first).getMeGusta(), ((MemoryItem)second).getMeGusta());
  }
}
