/*
 * Provider whose run picks its result by kind: 0 returns the state source value, or EmptyValue
 * when there is no source; 1 returns an immutable list; any other kind builds through ArrayFactory
 * from state.items.
 */
package unnamed;

import java.util.ArrayList;

public final class ProviderAdapter implements Provider {
   public final ProviderState state;
   public final int kind;

   public ProviderAdapter(ProviderState state, int kind) {
      this.kind = kind;
      this.state = state;
   }

   @Override
   public final Object run() {
      int kind = this.kind;
      ProviderState state = this.state;
      switch (kind) {
         case 0: {
            ValueSource source = state.source;
            return source != null ? source.value() : EmptyValue.INSTANCE;
         }
         case 1:
            // An empty ArrayList is passed when a source exists, otherwise null.
            return ListUtils.toImmutable(state.source != null ? new ArrayList<>(0) : null);
         default:
            return ArrayFactory.build(state, (SerialDescriptor[]) state.items.getValue());
      }
   }
}
