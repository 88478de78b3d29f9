/*
 * Records operations in one array and packs their int and object arguments into two growable
 * arrays, then replays the operations in order. append stores an operation and reserves its
 * intCount and objectCount slots. execute walks the operations with an OperationContext whose
 * cursors advance by each operation's counts, then reset empties the buffer. opCount, intSize and
 * objSize are the used lengths of ops, intArgs and objArgs.
 */
package unnamed;

import java.util.Arrays;

public final class OpBuffer extends ComposeSupport {
   public Operation[] ops;
   public int[] intArgs;
   public Object[] objArgs;
   public int opCount;
   public int intSize;
   public int objSize;

   public OpBuffer() {
      this.ops = new Operation[16];
      this.intArgs = new int[16];
      this.objArgs = new Object[16];
   }

   public final void reset() {
      this.opCount = 0;
      this.intSize = 0;
      // Object slots are nulled so arguments that have already run are not kept reachable; int
      // slots are left as they are and get overwritten by later appends.
      Arrays.fill(this.objArgs, 0, this.objSize, null);
      this.objSize = 0;
   }

   public final void execute(Applier applier, SlotWriter slots, RememberManager rememberManager, OperationErrorContext errorContext) {
      if (this.opCount != 0) {
         OperationContext ctx = new OperationContext(this);
         OpBuffer buffer = (OpBuffer)ctx.buffer;

         while (true) {
            Operation op = buffer.ops[ctx.index];
            // The description is taken before execute runs. It is used only to annotate an error
            // when errorContext is non-null, and the error is rethrown either way.
            OpDescription description = op.describe(ctx);

            try {
               op.execute(ctx, applier, slots, rememberManager, errorContext);
            } catch (Throwable error) {
               if (errorContext != null) {
                  Exceptions.attachContext(error, new DeferredDescription(description, slots, errorContext, 13));
               }

               throw error;
            }

            // ctx.index is read again after execute, and the cursors advance by the counts of the
            // operation at that index.
            int index = ctx.index;
            int count = buffer.opCount;
            if (index >= count) {
               break;
            }

            // Advance the argument cursors past the arguments of the operation just run
            Operation current = buffer.ops[index];
            ctx.intIndex += current.intCount;
            ctx.objectIndex += current.objectCount;
            index++;
            ctx.index = index;
            if (index >= count) {
               break;
            }
         }
      }

      // This line also runs when the buffer was empty; an exception thrown by an operation leaves
      // the method before it is reached.
      this.reset();
   }

   public final boolean isEmpty() {
      return this.opCount == 0;
   }

   public final void append(Operation op) {
      int count = this.opCount;
      Operation[] currentOps = this.ops;
      int length = currentOps.length;
      int increment = 1024;
      if (count == length) {
         // Growth adds min(length, 1024): a full array of 16 becomes 32, while 2048 becomes 3072.
         Operation[] grown = new Operation[(count > 1024 ? 1024 : count) + count];
         System.arraycopy(currentOps, 0, grown, 0, count);
         this.ops = grown;
      }

      int intsNeeded = this.intSize + op.intCount;
      int objectCount = op.objectCount;
      int[] currentInts = this.intArgs;
      int intLength = currentInts.length;
      if (intsNeeded > intLength) {
         int desiredSize = (intLength > 1024 ? 1024 : intLength) + intLength;
         // Takes the larger of the grown size and the exact need. For example, a length of 16 with
         // intSize 14 and an operation needing 5 ints gives a need of 19, and the new size is 32.
         int[] grownInts = new int[desiredSize >= intsNeeded ? desiredSize : intsNeeded];
         ArrayCopies.copyInto(0, 0, intLength, currentInts, grownInts);
         this.intArgs = grownInts;
      }

      int objectsNeeded = this.objSize + objectCount;
      Object[] currentObjects = this.objArgs;
      int objectLength = currentObjects.length;
      if (objectsNeeded > objectLength) {
         int desiredSize = (objectLength <= 1024 ? objectLength : increment) + objectLength;
         Object[] grownObjects = new Object[desiredSize >= objectsNeeded ? desiredSize : objectsNeeded];
         System.arraycopy(currentObjects, 0, grownObjects, 0, objectLength);
         this.objArgs = grownObjects;
      }

      this.ops[this.opCount++] = op;
      this.intSize += op.intCount;
      this.objSize += objectCount;
   }
}
