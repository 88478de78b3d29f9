/*
 * Describes a ContentNodeImpl in a modifier chain: create gives a new node this element's owner
 * and callback, and update copies the same two onto a node that already exists, so both paths
 * leave the node alike. equals and hashCode judge whether two elements stand for the same node.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

final class ContentNodeElement extends NodeElement {
   public final NodeOwner owner;
   public final Function2 callback;
   public final Object key;

   public ContentNodeElement(NodeOwner owner, Function2 callback, Object key) {
      this.owner = owner;
      this.callback = callback;
      this.key = key;
   }

   @Override
   public final ModifierNode create() {
      ContentNodeImpl node = new ContentNodeImpl();
      node.owner = this.owner;
      node.callback = this.callback;
      return node;
   }

   @Override
   public final boolean equals(Object other) {
      // Identity short-cuts to true before any field is read.
      if (this != other) {
         if (other != null && ContentNodeElement.class == other.getClass()) {
            ContentNodeElement that = (ContentNodeElement) other;
            // owner is compared by identity and key by equals; callback is left out, so a changed
            // callback alone does not make elements unequal. key must not be null.
            if (this.owner == that.owner && this.key.equals(that.key)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public final void update(ModifierNode baseNode) {
      // Only owner and callback are copied onto the existing node; key is used for equality only.
      ContentNodeImpl node = (ContentNodeImpl) baseNode;
      node.owner = this.owner;
      node.callback = this.callback;
   }

   @Override
   public final int hashCode() {
      // Built from owner and key only, matching the fields equals compares.
      int result = StringFormatter.mixBoolean(this.owner.hashCode() * 31, 31, false);
      return this.key.hashCode() + result;
   }
}
