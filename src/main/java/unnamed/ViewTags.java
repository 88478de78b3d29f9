/*
 * Attaches a list of ReleaseHandle listeners to each view through a weak map, creating the holder
 * on first use.
 */
package unnamed;

import android.view.View;

import java.util.ArrayList;
import java.util.WeakHashMap;

/**
 * What the app keeps on its views: the listeners released with a view, held while the view is.
 */
public final class ViewTags {
    /**
     * A view's listeners.
     */
    public static final class Holder {
        public final ArrayList<ReleaseHandle> listeners = new ArrayList<>();
    }

    /**
     * Weak keys let a view and its holder be collected once nothing else holds the view;
     * WeakHashMap is not synchronized, so only one thread at a time may call holderOf.
     */
    static final WeakHashMap<View, Holder> holders = new WeakHashMap<>();

    /**
     * The view's holder, made on first use.
     */
    public static Holder holderOf(View view) {
        Holder holder = holders.get(view);
        // The first call for a view stores an empty holder, and later calls return that same
        // holder.
        if (holder == null) {
            holder = new Holder();
            holders.put(view, holder);
        }
        return holder;
    }
}
