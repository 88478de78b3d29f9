package unnamed;

/** Owner of the sources a style adds; a new source is created for it by id. */
public final class SourceHost {
}
