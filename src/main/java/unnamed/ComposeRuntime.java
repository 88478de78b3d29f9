package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * Static helpers gathered under one name; here lists: one-element lists and lists built by adding
 * and then frozen.
 */
public final class ComposeRuntime {
    /**
     * A read-only list holding only element.
     */
    public static List listOf(Object element) {
        return Collections.singletonList(element);
    }

    public static BuilderList newListBuilder() {
        return new BuilderList();
    }

    /**
     * Freezes the builder and returns it as the built list; adding to it afterwards throws.
     */
    public static List build(BuilderList builder) {
        builder.isReadOnly = true;
        return builder;
    }
}
