/*
 * Wraps the base Class in a BaseClass when constructed. qualifiedName later reads the name from
 * that class.
 */
package unnamed;

/** Serializer of a polymorphic value: a "type" string and the value; baseClass names the base. */
public final class PolymorphicSerializerImpl {
    public final BaseClass baseClass;

    public PolymorphicSerializerImpl(Class<?> base) {
        baseClass = new BaseClass(base);
    }

    /** The base class of the polymorphic values. */
    public static final class BaseClass {
        public final Class<?> type;

        public BaseClass(Class<?> type) {
            this.type = type;
        }

        public String qualifiedName() {
            // getCanonicalName returns null for local and anonymous classes, so the name can be
            // null.
            return type.getCanonicalName();
        }
    }
}
