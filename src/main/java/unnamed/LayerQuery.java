/*
 * Lets callers test for entries and fetch those under an Integer key.
 */
package unnamed;

import java.util.List;

/**
 * A list of entries that can be asked whether it is empty and for its entries at a key.
 */
public interface LayerQuery {
    boolean isEmpty();

    List getLayersAt(Integer key);
}
