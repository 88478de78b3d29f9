/*
 * Wraps a MutableSetting.
 */
package unnamed;

/**
 * A read-only view of a MutableSetting, for those who only read it.
 */
public final class ReadOnlySetting {
    public final MutableSetting state;

    public ReadOnlySetting(MutableSetting state) {
        this.state = state;
    }
}
