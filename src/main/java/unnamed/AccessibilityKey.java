/*
 * Pairs a string key with an EffectBlock factory and a mutable isOverridden flag. The one-argument
 * constructor supplies a ValueFactory(17) as the default factory, and the other constructors chain
 * through it or through the two-argument constructor before they set the flag.
 */
package unnamed;

/**
 * Holds an accessibility key and its associated factory.
 */
public final class AccessibilityKey {
    public final String key;
    public final EffectBlock factory;
    public boolean isOverridden;

    public AccessibilityKey(String key) {
        this(key, new ValueFactory(17));
    }

    public AccessibilityKey(String key, EffectBlock factory) {
        this.key = key;
        this.factory = factory;
    }

    /**
     * Uses the default factory and marks the key overridden; the value of the int argument plays
     * no part.
     */
    public AccessibilityKey(String key, int flag) {
        this(key);
        isOverridden = true;
    }

    public AccessibilityKey(String key, boolean isOverridden, EffectBlock factory) {
        this(key, factory);
        this.isOverridden = isOverridden;
    }

    @Override
    public String toString() {
        return StringFormatter.format("AccessibilityKey: ", this.key);
    }
}
