/*
 * Captures one item's receiver, index, state, content and changed flags as a two-argument
 * composable lambda. Invoking it renders that item through ItemComposables.itemContent with the
 * given Composer and returns Unit.
 */
package unnamed;

public final class ComposeBlock implements ComposableLambda {
    public final Object receiver;
    public final int index;
    public final ItemState state;
    public final ProvidableLocal content;
    public final int changed;

    public ComposeBlock(Object receiver, int index, ItemState state, ProvidableLocal content, int changed) {
        this.receiver = receiver;
        this.index = index;
        this.state = state;
        this.content = content;
        this.changed = changed;
    }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer) composerArg;
      ((Integer) changedArg).getClass();
      // The captured flags get their lowest bit set before going through updateChangedFlags. The
      // Integer passed in is only null- and type-checked.
      ItemComposables.itemContent(receiver, index, state, content, composer, ChangedFlags.updateChangedFlags(changed | 1));
      return UnitValue.INSTANCE;
   }
}
