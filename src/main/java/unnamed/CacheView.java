/*
 * Wraps a MeasuredLayout, passing every getter straight to the delegate, and adds a cleanUp that
 * prunes slot state in a shared LayoutNodeState. The kind chosen at construction selects one of
 * two cleanups. Both store pinSize into the state, then run the nested layout's cleanUp, then
 * trim. Kind 0 also evicts cached entries whose key sits at or beyond the new reusable limit.
 */
package unnamed;

import java.util.Map;

public final class CacheView implements MeasuredLayout {
   public final MeasuredLayout delegate;
   public final LayoutNodeState map;
   public final int pinSize;
   public final MeasuredLayout next;
   public final int kind;

   public CacheView(MeasuredLayout delegate, LayoutNodeState map, int pinSize, MeasuredLayout next, int kind) {
      this.kind = kind;
      this.map = map;
      this.pinSize = pinSize;
      this.next = next;
      this.delegate = delegate;
   }

   @Override
   public int getCapacity(){
      // Both branches return the same delegate value, and this holds for every getter below.
      switch(this.kind){
         case 0:
            return this.delegate.getCapacity();

         default:
            return this.delegate.getCapacity();
      }
   }

   @Override
   public int getVersion(){
      switch(this.kind){
         case 0:
            return this.delegate.getVersion();

         default:
            return this.delegate.getVersion();
      }
   }

   @Override
   public TextCallback getRemover(){
      switch(this.kind){
         case 0:
            return this.delegate.getRemover();

         default:
            return this.delegate.getRemover();
      }
   }

   @Override
   public TextCallback getLoader(){
      switch(this.kind){
         case 0:
            return this.delegate.getLoader();

         default:
            return this.delegate.getLoader();
      }
   }

   @Override
   public Map getEntries(){
      switch(this.kind){
         case 0:
            return this.delegate.getEntries();

         default:
            return this.delegate.getEntries();
      }
   }

   @Override
   public kotlin.jvm.functions.Function2 getStateFlow(){
      switch(this.kind){
         case 0:
            return this.delegate.getStateFlow();

         default:
            return this.delegate.getStateFlow();
      }
   }

   @Override
   public void cleanUp(){
      switch(this.kind){
         case 0: {
            // The limit is stored before the nested cleanUp, so anything that call reads from the
            // map already sees the new value.
            this.map.reusableLimit = this.pinSize;
            this.next.cleanUp();
            KeyIndex keyIndex = this.map.keyIndex;
            SlotEntryMap chain = this.map.slots;

            // The metadata words pack eight one-byte slot controls each. A control byte below 128
            // marks an occupied slot, whose key and value sit at word index times 8 plus byte
            // position.
            long[] array = chain.metadata;
            int last = array.length - 2;

            if (last >= 0) {
               int i1 = 0;
               while (true) {
                  long l = array[i1];
                  // Only groups with at least one occupied slot
                  if ((~l << 7 & l & 0x8080808080808080L) != 0x8080808080808080L) {
                     // This is 8 for every word before the last and 7 for the last one. For
                     // example, with three metadata words, last is 1, so word 0 scans 8 slots and
                     // word 1 scans 7.
                     int i2 = 8 - (~(i1 - last) >>> 31);

                     for(int i3 = 0; i3 < i2; i3++) {
                        if ((l & 255L) < 128L) {
                           int j = (i1 << 3) + i3;
                           Object obj = chain.keys[j];
                           NodeSlotEntry repl = (NodeSlotEntry) chain.values[j];
                           // An entry stays only if its key is found at a position below
                           // reusableLimit. With a limit of 3, a key at position 1 is kept, while
                           // a key at position 5 or a key not found is evicted.
                           int gen = keyIndex.indexOf(obj);
                           if (gen < 0 || gen >= this.map.reusableLimit) {
                              if (gen >= 0) {
                                 Object removed = Lists.DELETED;
                                 Object[] discard = keyIndex.content;
                                 Object old = discard[gen];
                                 // The key's position is overwritten with DELETED rather than
                                 // removed, so the positions of the other keys do not shift.
                                 discard[gen] = removed;
                              }

                              if (this.map.reusePolicy.shouldDispose(obj)) {
                                 repl.release();
                              }

                              chain.removeValueAt(j);
                           }
                        }

                        // Moves the next slot's control byte into the low eight bits. This works
                        // on a local copy of the word, so removals above do not disturb this scan.
                        l >>= 8;
                     }

                     if (i2 != 8) {
                        break;
                     }
                  }

                  if (i1 == last) {
                     break;
                  }
                  i1++;
               }
            }

            this.map.trim(this.map.currentIndex);
            return;
         }

         default:
            // This branch sets currentIndex, not reusableLimit. It trims only when the root has no
            // owner.
            this.map.currentIndex = this.pinSize;
            this.next.cleanUp();
            if (this.map.root.owner == null) {
               this.map.trim(this.map.currentIndex);
            }
      }
   }
}
