/*
 * Node element that creates a PlaceholderNode with a fixed tag string and writes that same tag
 * again on update. Every instance compares equal to every other and returns one constant hash, so
 * any two are interchangeable.
 */
package unnamed;

final class MapLoadPlaceholder extends NodeElement {
   @Override
   public final ModifierNode create() {
      PlaceholderNode node = new PlaceholderNode();
      node.tag = "maplibre-map-load-placeholder";
      return node;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         return other instanceof MapLoadPlaceholder;
      }
   }

   @Override
   public final void update(ModifierNode node) {
      ((PlaceholderNode)node).tag = "maplibre-map-load-placeholder";
   }

   @Override
   public final int hashCode() {
      return -831504146;
   }

   public MapLoadPlaceholder() {
   }
}
