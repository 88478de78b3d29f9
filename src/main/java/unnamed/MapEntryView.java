/*
 * Presents a MapStorage as a live collection without copying it: kind 0 views the entries and any
 * other kind views the keys. Size, emptiness, clearing, lookups and removals all go straight to
 * the backing map, and iteration hands the map to a MapStorageIterator in mode 0 or 1. Adding
 * through the view is rejected for both kinds. Each removal path calls ensureMutable on the map
 * first, so a refusal stops the change before anything is looked up or removed.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

public final class MapEntryView extends CollectionBase {
   /** 0 views the backing map's entries; any other value views its keys. */
   public final int kind;

   public final MapStorage backingMap;

   public MapEntryView(MapStorage backingMap, int kind) {
      super(0);
      this.kind = kind;
      this.backingMap = backingMap;
   }

   @Override
   public final boolean add(Object element) {
      switch (this.kind) {
         case 0:
            ((Map.Entry) element).getClass();
            throw new UnsupportedOperationException();
         default:
            throw new UnsupportedOperationException();
      }
   }

   @Override
   public final boolean addAll(Collection elements) {
      // A null collection fails with NullPointerException ahead of the unsupported-operation
      // error.
      elements.getClass();
      switch (this.kind) {
         case 0:
            throw new UnsupportedOperationException();
         default:
            throw new UnsupportedOperationException();
      }
   }

   @Override
   public final int getSize() {
      if (this.kind != 0) {
         return this.backingMap.size;
      } else {
         return this.backingMap.size;
      }
   }

   @Override
   public final void clear() {
      switch (this.kind) {
         case 0:
            this.backingMap.clear();
            return;
         default:
            this.backingMap.clear();
      }
   }

   @Override
   public final boolean contains(Object element) {
      switch (this.kind) {
         case 0:
            // An entry matches only when its key is present and the value stored at that key's
            // index equals the entry's value. For a map {a=1}, the entry a=1 is found but a=2 is
            // not. A non-entry argument returns false.
            boolean found = false;
            if (element instanceof Map.Entry) {
               Map.Entry entry = (Map.Entry) element;
               int valueIndex = this.backingMap.indexOf(entry.getKey());
               if (valueIndex >= 0) {
                  Object[] values = this.backingMap.values;
                  values.getClass();
                  found = TrackDetailKt.objectsEqual(values[valueIndex], entry.getValue());
               }
            }
            return found;
         default:
            return this.backingMap.containsKey(element);
      }
   }

   @Override
   public boolean containsAll(Collection elements) {
      switch (this.kind) {
         case 0:
            elements.getClass();
            // For entries, membership of a whole collection is decided by the backing map; the key
            // view uses the inherited per-element check.
            return this.backingMap.containsAllEntries(elements);
         default:
            return super.containsAll(elements);
      }
   }

   @Override
   public final boolean isEmpty() {
      if (this.kind != 0) {
         return this.backingMap.isEmpty();
      } else {
         return this.backingMap.isEmpty();
      }
   }

   @Override
   public final Iterator iterator() {
      switch (this.kind) {
         case 0:
            return new MapStorageIterator(this.backingMap, 0);
         default:
            return new MapStorageIterator(this.backingMap, 1);
      }
   }

   @Override
   public final boolean remove(Object element) {
      switch (this.kind) {
         case 0:
            // This uses the same match rule as contains. Removing a=2 from {a=1} returns false and
            // leaves the map unchanged, because removeAt runs only when both key and value match.
            if (element instanceof Map.Entry) {
               Map.Entry entry = (Map.Entry) element;
               this.backingMap.ensureMutable();
               int valueIndex = this.backingMap.indexOf(entry.getKey());
               if (valueIndex >= 0) {
                  Object[] values = this.backingMap.values;
                  values.getClass();
                  if (TrackDetailKt.objectsEqual(values[valueIndex], entry.getValue())) {
                     this.backingMap.removeAt(valueIndex);
                     return true;
                  }
               }
            }

            return false;
         default:
            this.backingMap.ensureMutable();
            // For keys, a negative index means the key is absent, so nothing is removed and false
            // is returned.
            int index = this.backingMap.indexOf(element);
            if (index < 0) {
               return false;
            } else {
               this.backingMap.removeAt(index);
               return true;
            }
      }
   }

   @Override
   public final boolean removeAll(Collection elements) {
      elements.getClass();
      switch (this.kind) {
         case 0:
            // The mutability check runs before the inherited bulk removal, so a refusal happens
            // before any element is touched.
            this.backingMap.ensureMutable();
            return super.removeAll(elements);
         default:
            this.backingMap.ensureMutable();
            return super.removeAll(elements);
      }
   }

   @Override
   public final boolean retainAll(Collection elements) {
      elements.getClass();
      switch (this.kind) {
         case 0:
            this.backingMap.ensureMutable();
            return super.retainAll(elements);
         default:
            this.backingMap.ensureMutable();
            return super.retainAll(elements);
      }
   }
}
