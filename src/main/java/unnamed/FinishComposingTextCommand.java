/*
 * Ends the current composition on a text buffer by setting both composition bounds to -1 and
 * touching nothing else; the command holds no state, so all instances are equal and share one hash
 * code.
 */
package unnamed;

public final class FinishComposingTextCommand implements TextEditCommand {
   @Override
   public final void applyTo(TextEditingBuffer buffer) {
      buffer.compositionStart = -1;
      buffer.compositionEnd = -1;
   }

   @Override
   public final boolean equals(Object other) {
      return other instanceof FinishComposingTextCommand;
   }

   @Override
   public final int hashCode() {
      return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(FinishComposingTextCommand.class).hashCode();
   }

   @Override
   public final String toString() {
      return "FinishComposingTextCommand()";
   }
}
