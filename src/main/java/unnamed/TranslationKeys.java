/*
 * Declares one shared semantics key, named SetTextSubstitution, under which a node's text
 * substitution action is stored.
 */
package unnamed;

/**
 * The semantics key of a node's text action: a SemanticsAction whose value, a TextCallback, shows
 * the text it is given (such as a translation) in place of the node's own, answering whether it did.
 */
public final class TranslationKeys {
    public static final SemanticsKey TEXT = new SemanticsKey("SetTextSubstitution");
}
