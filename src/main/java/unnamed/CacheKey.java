/*
 * Value key built from a context, a source, a size and options. equals and hashCode both read all
 * four fields, so keys made from equal parts match.
 */
package unnamed;

import android.content.Context;

public final class CacheKey {
   public final Context context;
   public final Source source;
   public final long size;
   public final Options options;

   public CacheKey(Context context, Source source, long size, Options options) {
      this.context = context;
      this.source = source;
      this.size = size;
      this.options = options;
   }

   @Override
   public final boolean equals(Object other) {
      // Returns true at once for the same instance. Otherwise other must be exactly a CacheKey (a
      // null fails the getClass check) and all four fields must match, with size compared through
      // PackedSize.areEqual instead of ==.
      if (this != other) {
         Class otherClass = other != null ? other.getClass() : null;
         if (CacheKey.class.equals(otherClass)) {
            CacheKey key = (CacheKey) other;
            if (TrackDetailKt.objectsEqual(context, key.context) && TrackDetailKt.objectsEqual(source, key.source)) {
               long otherSize = key.size;
               int marker = ColorValues.sentinel;
               if (PackedSize.areEqual(this.size, otherSize) && options.equals(key.options)) {
                  return true;
               }
            }
         }
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      // Folds the fields in declaration order with multiplier 31. hashCode is called directly on
      // context, source and options, so all three must be non-null here.
      int result = context.hashCode() * 31;
      int withSource = (source.hashCode() + result) * 31;
      int marker = ColorValues.sentinel;
      int withSize = FormatUtil.hashLong(withSource, 31, size);
      return options.hashCode() + withSize;
   }
}
