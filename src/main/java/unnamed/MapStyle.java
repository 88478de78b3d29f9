/*
 * A value object: two styles are equal and hash alike exactly when their URLs are equal, and
 * toString prints the URL.
 */
package unnamed;

/**
 * The style a map view shows, by its URL.
 */
public final class MapStyle {
    public final String url;

    public MapStyle(String url) {
        this.url = url;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof MapStyle && ((MapStyle) other).url.equals(url);
    }

    @Override
    public int hashCode() {
        return url.hashCode();
    }

    @Override
    public String toString() {
        return "MapStyle(url=" + url + ")";
    }
}
