package unnamed;

/**
 * The outline of a shape at one size, by the bounds it covers; and the XML text escape of the
 * exports.
 */
public final class ArrayFactory {
    public final Bounds rect;

    public ArrayFactory(Bounds rect) {
        this.rect = rect;
    }

    public Bounds bounds() {
        return rect;
    }

    /**
     * The text with &amp;, &lt;, &gt;, &quot; and &apos; as XML entities; the ampersand first, so the
     * entities are not escaped twice.
     */
    public static String escape(String text) {
        if (text == null) {
            return "";
        }
        return StringUtil.replace(StringUtil.replace(StringUtil.replace(StringUtil.replace(StringUtil.replace(text, "&", "&amp;"), "<", "&lt;"), ">", "&gt;"), "\"", "&quot;"), "'", "&apos;");
    }
}
