/*
 * Holds the lite message instance a builder fills in; the reference is fixed at construction.
 */
package unnamed;

/**
 * A builder of a lite message: the instance it builds.
 */
public class MessageBuilder {
    public final LiteMessage instance;

    public MessageBuilder(LiteMessage instance) {
        this.instance = instance;
    }
}
