/*
 * Value pairing a text with its offset mapping. equals, hashCode and toString all use both fields;
 * text is compared through objectsEqual and the mapping through its own equals.
 */
package unnamed;

public final class TransformedText {
   public final TextValue text;
   public final OffsetMap offsetMapping;

   public TransformedText(TextValue text, OffsetMap offsetMapping) {
      this.text = text;
      this.offsetMapping = offsetMapping;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof TransformedText) {
            TransformedText transformed = (TransformedText) other;
            TextValue otherText = transformed.text;
            if (TrackDetailKt.objectsEqual(this.text, otherText) && this.offsetMapping.equals(transformed.offsetMapping)) {
               return true;
            }
         }
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      // Text hash times 31 plus the mapping hash. hashCode is called on each field, so both must
      // be non-null here.
      int result = this.text.hashCode() * 31;
      return this.offsetMapping.hashCode() + result;
   }

   @Override
   public final String toString() {
      return "TransformedText(text=" + this.text + ", offsetMapping=" + this.offsetMapping + ")";
   }
}
