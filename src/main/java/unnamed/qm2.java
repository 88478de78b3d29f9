package unnamed;

/**
 * A resolved typeface that may still change, in a list of them: the result it came from, the next
 * one, and the typeface the result gave when it was added (i).
 */
public final class qm2 {
    public final sc3 result;
    public final qm2 next;
    public final Object i;

    public qm2(sc3 result, qm2 next) {
        this.result = result;
        this.next = next;
        this.i = result.f;
    }
}
