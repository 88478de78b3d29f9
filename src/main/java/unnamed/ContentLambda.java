/*
 * Captures every argument of a content call in final fields and replays that call later. When
 * invoked with a composer, it forwards the stored arguments, that composer and recalculated flags
 * to ContentFunctions.invokeContent, then returns Unit. The incoming changed argument is not used.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentLambda implements Function2 {
   public final UiModifier state;
   public final Function2 content;
   public final Function2 leading;
   public final Function2 trailing;
   public final Function2 supporting;
   public final int style;
   public final long minWidth;
   public final long maxWidth;
   public final ContentShape shape;
   public final ContentColors colors;
   public final int flags;
   public final int extra;

   public ContentLambda(UiModifier state, Function2 content, Function2 leading, Function2 trailing, Function2 supporting, int style, long minWidth, long maxWidth, ContentShape shape, ContentColors colors, int flags, int extra) {
      this.state = state;
      this.content = content;
      this.leading = leading;
      this.trailing = trailing;
      this.supporting = supporting;
      this.style = style;
      this.minWidth = minWidth;
      this.maxWidth = maxWidth;
      this.shape = shape;
      this.colors = colors;
      this.flags = flags;
      this.extra = extra;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      // Bit 0 of the stored flags is set before ChangedFlags.updateChangedFlags derives the value
      // passed on, so every replayed call carries that bit; extra is forwarded untouched.
      int flags = ChangedFlags.updateChangedFlags(this.flags | 1);
      ContentFunctions.invokeContent(this.state, this.content, this.leading, this.trailing, this.supporting, this.style, this.minWidth, this.maxWidth, this.shape, this.colors, (Composer) composer, flags, this.extra);
      return Unit.INSTANCE;
   }
}
