/*
 * Modifier node that draws its content and then a tint over the painter bounds: the base color at
 * 0.3 alpha while pressed, at 0.1 while hovered or focused, else nothing. onStart launches a
 * LaunchBody coroutine in the node scope.
 */
package unnamed;

public final class OverlayNode extends ModifierNode implements DrawableNode {
   public final NodeOwner owner;
   public boolean pressed;
   public boolean hovered;
   public boolean focused;

   public OverlayNode(NodeOwner owner) {
      this.owner = owner;
   }

   @Override
   public final void onStart() {
      Coroutines.launch(getScope(), null, new LaunchBody(this, null, 1), 3);
   }

   @Override
   public final void draw(NodeDrawScope scope) {
      scope.drawContent();
      ShadowPainter painter = scope.painter;
      // Pressed takes precedence, and the early return keeps the two tints from stacking.
      if (pressed) {
         ShadowPainter.paint(0.0F, 122, Colors.withAlpha(ColorValues.baseColor, 0.3F), painter.bounds(), scope);
         return;
      }
      if (!hovered && !focused) {
         return;
      }
      ShadowPainter.paint(0.0F, 122, Colors.withAlpha(ColorValues.baseColor, 0.1F), painter.bounds(), scope);
   }
}
