package app.detail.listeners;

import java.util.Comparator;

import app.model2.MemoryItem;

public final class PublicationDateComparator<T> implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        // Compares MemoryItem entries by getFechaPublicacion, with the first argument's value
        // passed first.
        MemoryItem memory = (MemoryItem) obj;
        return ad.d_2.h(memory.getFechaPublicacion(), ((MemoryItem) obj2).getFechaPublicacion());
    }
}
