/*
 * Keys with equal names are equal and hash alike, so any key built from the same name finds the
 * same state in a map.
 */
package unnamed;

/**
 * The key a ClientManager files a client's state under: the API's name.
 */
public final class ApiKey {
    public final String name;

    public ApiKey(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ApiKey && name.equals(((ApiKey) other).name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }
}
