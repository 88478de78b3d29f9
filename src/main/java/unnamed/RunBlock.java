/*
 * Declared from weakest to strongest; RunWrapper leaves the loading flag raised under
 * PreventUserInput.
 */
package unnamed;

/**
 * How strongly a block holds a TaskMutex (Compose's MutatePriority): a new block cancels a running
 * one of the same or a lower priority, and waits behind none of a higher one.
 */
public enum RunBlock {
    Default,
    UserInput,
    PreventUserInput
}
