/*
 * Abstract base that joins the Readable and Disposable contracts for subclasses.
 */
package unnamed;

public abstract class DisposableSource implements Readable, Disposable {
}
