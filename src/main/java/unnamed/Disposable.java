package unnamed;

/**
 * Something that holds resources until it is disposed; DisposableSource joins it with Readable.
 */
public interface Disposable {
}
