/*
 * Immutable value holding two long settings and a set of flags, compared field by field. The flags
 * set must be non-null, because equals and hashCode both call methods on it.
 */
package unnamed;

import java.util.Set;

public final class ConfigValue {
   public final long delta;
   public final long maxAllowedDelay;
   public final Set flags;

   public ConfigValue(long delta, long maxAllowedDelay, Set flags) {
      this.delta = delta;
      this.maxAllowedDelay = maxAllowedDelay;
      this.flags = flags;
   }

   @Override
   public final boolean equals(Object other) {
      if (other == this) {
         return true;
      } else if (!(other instanceof ConfigValue)) {
         return false;
      } else {
         return this.delta == ((ConfigValue)other).delta && this.maxAllowedDelay == ((ConfigValue)other).maxAllowedDelay && this.flags.equals(((ConfigValue)other).flags);
      }
   }

   @Override
   public final int hashCode() {
      // The two long hashes are mixed with the multiplier 1000003 and XOR, and then the set's hash
      // is XORed in. Equal instances hash equally because equals compares exactly these three
      // fields.
      int hash = ((Long.hashCode(this.delta) ^ 1000003) * 1000003 ^ Long.hashCode(this.maxAllowedDelay)) * 1000003;
      return this.flags.hashCode() ^ hash;
   }

   @Override
   public final String toString() {
      return "ConfigValue{delta=" + this.delta + ", maxAllowedDelay=" + this.maxAllowedDelay + ", flags=" + this.flags + "}";
   }
}
