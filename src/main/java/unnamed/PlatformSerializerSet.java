/*
 * Picks the platform serializer once, at construction. Devices at API level 34 or higher get the
 * Api34Serializers instance, and older ones get the LegacySerializers instance.
 */
package unnamed;

import android.os.Build;

public final class PlatformSerializerSet implements SerializerSet {
   public final PlatformSerializer platformSerializer;

   public PlatformSerializerSet() {
      PlatformSerializer serializer = Build.VERSION.SDK_INT >= 34 ? Api34Serializers.instance : LegacySerializers.instance;
      platformSerializer = serializer;
      ComposeRuntime.listOf(new Integer[]{1, 2, 4, 8, 16, 32, 64, 128});
   }
}
