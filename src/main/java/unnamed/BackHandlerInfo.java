/*
 * Value object pairing an owner with a long key, so two instances built from equal owners and the
 * same key compare equal and hash alike. Both equals and hashCode call methods on owner, so a null
 * owner makes either of them throw NullPointerException.
 */
package unnamed;

public final class BackHandlerInfo extends ChangedFlags {
    public final Object owner;
    public final long compositeKey;

    public BackHandlerInfo(long compositeKey, Object owner) {
        this.owner = owner;
        this.compositeKey = compositeKey;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof BackHandlerInfo) {
                BackHandlerInfo info = (BackHandlerInfo) other;
                if (owner.equals(info.owner) && compositeKey == info.compositeKey) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The owner's hash is weighted by 31 and the key's hash is added to it.
        int ownerHash = owner.hashCode() * 31;
        return Long.hashCode(compositeKey) + ownerHash;
    }

    @Override
    public final String toString() {
        return "BackHandlerInfo(owner=" + owner + ", compositeKey=" + compositeKey + ")";
    }
}
