package unnamed;

public final class EntryIterator extends HashNode {
    public final int mode;
    /**
     * The slot of the entry yielded last, when the iterator walks a linked set's table
     * (FeatureLoopContinuation sets it).
     */
    public int current;

    public EntryIterator(int mode) {
        this.mode = mode;
    }

	/**
	 * f holds entries in adjacent pairs and h advances by 2 per call. Mode 0 yields both slots as
	 * an ImmutableMapEntry, mode 1 the even slot, any other mode the odd slot.
	 */
	@Override
	public final Object next() {
		switch (mode) {
			case 0: {
				int index = this.index;
				this.index = index + 2;
				return new ImmutableMapEntry(0, this.entries[index], this.entries[index + 1]);
			}
			case 1: {
				int index = this.index;
				this.index = index + 2;
				return this.entries[index];
			}
			default: {
				int index = this.index;
				this.index = index + 2;
				return this.entries[index + 1];
			}
		}
	}
}
