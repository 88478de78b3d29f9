/*
 * A two-argument function reference to SemaphoreFunctions.createSegment. Invoke unboxes the first
 * argument from any Number to a long and builds a new SemaphoreSegment linked to the given
 * segment, with 0 as the third argument.
 */
package unnamed;

public final class SegmentCreator
    extends kotlin.jvm.internal.FunctionReferenceImpl
    implements kotlin.jvm.functions.Function2 {
  public static final SegmentCreator INSTANCE =
      new SegmentCreator(2, SemaphoreFunctions.class, "createSegment", "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;", 1);

  public SegmentCreator(int arity, Class owner, String name, String descriptor, int flags) {
    super(arity, owner, name, descriptor, flags);
  }

  @Override
  public final Object invoke(Object p0, Object p1) {
    long p0Long = ((Number) p0).longValue();
    SemaphoreSegment p1Segment = (SemaphoreSegment) p1;
    int i = SemaphoreFunctions.segmentSize;
    return new SemaphoreSegment(p0Long, p1Segment, 0);
  }
}
