/*
 * Builds one static encoder registry when the class loads. Seven types are each mapped to an
 * adapter in the object map and removed from the value map, and copies of both maps are passed
 * into the registry.
 */
package unnamed;

import java.util.HashMap;

public abstract class TypeAdapterRegistry {

    public static final EncoderRegistry registry;

    static {
        // Raw HashMaps; each put is paired with a remove, so no type is left in both maps.
        HashMap objectAdapters = new HashMap<>();
        HashMap valueAdapters = new HashMap<>();
        // registering an object adapter drops any value adapter for the same type
        objectAdapters.put(TypeAdapterRegistry.class, SelfAdapter.INSTANCE);
        valueAdapters.remove(TypeAdapterRegistry.class);
        objectAdapters.put(EncodingModel.class, EncodingAdapter.INSTANCE);
        valueAdapters.remove(EncodingModel.class);
        objectAdapters.put(LongPair.class, LongPairAdapter.INSTANCE);
        valueAdapters.remove(LongPair.class);
        objectAdapters.put(OffsetHolder.class, ReferenceAdapter.INSTANCE);
        valueAdapters.remove(OffsetHolder.class);
        objectAdapters.put(SizeHolder.class, ValueAdapter.INSTANCE);
        valueAdapters.remove(SizeHolder.class);
        objectAdapters.put(StateHolder.class, HolderAdapter.INSTANCE);
        valueAdapters.remove(StateHolder.class);
        objectAdapters.put(MarkerHolder.class, FragmentAdapter.INSTANCE);
        valueAdapters.remove(MarkerHolder.class);
        // The registry receives copies of the maps, so later changes to these locals would not
        // reach it.
        registry = new EncoderRegistry(11, new HashMap(objectAdapters), new HashMap(valueAdapters));
    }
}
