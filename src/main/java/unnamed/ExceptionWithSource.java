/*
 * A runtime exception that carries a MapSource alongside its message.
 */
package unnamed;

public final class ExceptionWithSource extends RuntimeException {
  public final MapSource source;

  public ExceptionWithSource(MapSource source, String s) {
    super(s);
    this.source = source;
  }
}
