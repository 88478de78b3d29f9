/*
 * Pairs an output spec with a fixed offset. createOutput builds the inner spec's output and wraps
 * it in an OffsetOutput carrying that offset. Equality and hashCode both use offset and source, so
 * equal instances hash alike.
 */
package unnamed;

public final class OffsetSource implements OutputSpec {
    public final long offset;
    public final OutputSpec source;

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof OffsetSource)) {
            return false;
        }
        OffsetSource offsetSource = (OffsetSource) obj;
        return offsetSource.offset == this.offset && TrackDetailKt.objectsEqual(offsetSource.source, this.source);
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.offset) + (this.source.hashCode() * 31);
    }

    public OffsetSource(InnerTransform innerTransform, long offset) {
        this.source = innerTransform;
        this.offset = offset;
    }

    @Override
    public final Output createOutput(ConverterPair converterPair) {
        return new OffsetOutput(this.source.createOutput(converterPair), this.offset);
    }
}
