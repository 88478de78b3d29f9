package unnamed;

/**
 * One part of a FourPartKey; parts compare by equals and hashCode.
 */
public interface KeyPart {
}
