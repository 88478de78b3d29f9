/*
 * Schema node that stands for one primitive. It tags itself "primitive", returns its primitive
 * only for that tag, fails through Errors.fail for any other tag, and reports an arity of 0 for
 * every item.
 */
package unnamed;

public final class PrimitiveNode extends SchemaNode {
   public final LayerValue primitiveSchema;

   public PrimitiveNode(SchemaContext context, LayerValue primitiveSchema, String name) {
      super(context, name);
      // The getClass calls reject null arguments with NullPointerException. The context is checked
      // only after super has already received it.
      context.getClass();
      primitiveSchema.getClass();
      this.primitiveSchema = primitiveSchema;
      this.tags.add("primitive");
   }

   @Override
   public LayerValue getByTag(String tag) {
      tag.getClass();
      if (tag.equals("primitive")) {
         return this.primitiveSchema;
      } else {
         Errors.fail("This input can only handle primitives with 'primitive' tag");
         return null;
      }
   }

   @Override
   public LayerValue getPrimitive() {
      return this.primitiveSchema;
   }

   @Override
   public int getArity(Item item) {
      item.getClass();
      return 0;
   }
}
