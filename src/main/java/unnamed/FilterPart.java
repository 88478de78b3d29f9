/*
 * Holds one piece of filter text; toString returns it exactly, so appending a part writes its text
 * verbatim.
 */
package unnamed;

/**
 * One part of a filter's description; PropertySetter kind 28 joins the parts with ", ".
 */
public final class FilterPart {
    public final String text;

    public FilterPart(String text) {
        this.text = text;
    }

    @Override
    public String toString() {
        return text;
    }
}
