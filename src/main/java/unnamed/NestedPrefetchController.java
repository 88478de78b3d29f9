/*
 * Holds the state for prefetching across a non-empty list of states. It keeps one list slot per
 * state plus a started flag, a current index and a prefetch count. The constructor sizes the array
 * to the state count and reports an illegal argument when the list is empty.
 */
package unnamed;

import java.util.List;

public final class NestedPrefetchController {
   public final List states;
   public final List[] prefetchLists;
   public final PrefetchOwner owner;
   public boolean hasStarted;
   public int currentIndex;
   public int prefetchCount;

   public NestedPrefetchController(PrefetchOwner owner, List states) {
      this.owner = owner;
      this.states = states;
      // The array is allocated before the emptiness check, so an empty list first produces a
      // zero-length array.
      this.prefetchLists = new List[states.size()];
      if (states.isEmpty()) {
         Errors.illegalArgument("NestedPrefetchController shouldn't be created with no states");
      }
   }
}
