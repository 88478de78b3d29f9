/*
 * Pairs a view with its text nodes for platform translation.
 */
package unnamed;

import android.view.View;

import java.util.HashMap;
import java.util.Map;

/**
 * A view whose texts the platform translates: the view and its text nodes by virtual id.
 */
public final class TranslationTarget {
    public final View view;
    public final Map<Integer, TranslationSlot> slots = new HashMap<>();

    public TranslationTarget(View view) {
        this.view = view;
    }

    /**
     * Gives the live map, not a copy, so callers fill and clear it directly.
     */
    public Map<Integer, TranslationSlot> getSlots() {
        return slots;
    }
}
