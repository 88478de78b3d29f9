package unnamed;

public final class EntryIterator extends ka3 {
    public final int mode;

    public EntryIterator(int mode) {
        this.mode = mode;
    }

	/**
	 * f holds entries in adjacent pairs and h advances by 2 per call. Mode 0 yields both slots as
	 * an ml1, mode 1 the even slot, any other mode the odd slot.
	 */
	@Override
	public final Object next() {
		switch (mode) {
			case 0: {
				int index = this.h;
				this.h = index + 2;
				return new ml1(0, this.f[index], this.f[index + 1]);
			}
			case 1: {
				int index = this.h;
				this.h = index + 2;
				return this.f[index];
			}
			default: {
				int index = this.h;
				this.h = index + 2;
				return this.f[index + 1];
			}
		}
	}
}
