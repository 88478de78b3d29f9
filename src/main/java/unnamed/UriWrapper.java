/*
 * Value wrapper for a URI string whose equality, hash and toString all come from that string.
 */
package unnamed;

/**
 * Wrapper for URI string values with equality and hash code support.
 */
public final class UriWrapper {
    public final String uri;

    public UriWrapper(String uri) {
        this.uri = uri;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof UriWrapper)) return false;
        UriWrapper wrapper = (UriWrapper) other;
        // uri must be non-null, since equals and hashCode call methods on it directly.
        return uri.equals(wrapper.uri);
    }

    @Override
    public int hashCode() {
        return uri.hashCode();
    }

    @Override
    public String toString() {
        return StringTemplate.concat3("Uri(uri=", uri, ")");
    }
}
