/*
 * Defers the choice of a colour until drawing time through a supplier.
 */
package unnamed;

import java.util.function.Supplier;

/**
 * A colour read when drawn: current gives the ColorValues to use now.
 */
public final class ColorHolder {
    public final Supplier current;

    public ColorHolder(Supplier current) {
        this.current = current;
    }
}
