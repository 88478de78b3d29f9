/*
 * Links itself into its TextInputHost on attach and unregisters on detach. While attached, it
 * records the latest layout coordinates in an observable state each time its size changes.
 */
package unnamed;

public final class TextInputNode extends ModifierNode implements NodeCapability, SizeObserver {
   public TextInputHost textState;
   public InputManager manager;
   public LayoutState layout;
   public final androidx.compose.runtime.MutableState sizeState;

   public TextInputNode(TextInputHost textState, InputManager manager, LayoutState layout) {
      this.textState = textState;
      this.manager = manager;
      this.layout = layout;
      // Holds null until the first size change arrives.
      this.sizeState = StateFactory.mutableOf(null);
   }

   @Override
   public final void onAttach() {
      TextInputHost host = this.textState;
      // The host holds one node at a time, so attaching while another is registered fails.
      if (host.node != null) {
         Errors.fail("Expected textInputModifierNode to be null");
      }

      host.node = this;
   }

   @Override
   public final void onDetach() {
      this.textState.unregister(this);
   }

   @Override
   public final void onSizeChanged(NodeCoordinates coordinates) {
      this.sizeState.setValue(coordinates);
   }
}
