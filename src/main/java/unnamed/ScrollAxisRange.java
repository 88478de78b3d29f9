package unnamed;

/**
 * Scroll axis range given by its current value and its maximum value.
 */
public final class ScrollAxisRange {
    public final OnClickLambda value;
    public final OnClickLambda maxValue;

    public ScrollAxisRange(OnClickLambda value, OnClickLambda maxValue) {
        this.value = value;
        this.maxValue = maxValue;
    }

    @Override
    public String toString() {
        // Both suppliers are read at call time, so the output shows current values.
        // reverseScrolling is always printed as false.
        Object currentValue = value.get();
        Object currentMaxValue = maxValue.get();
        return "ScrollAxisRange(value=" + currentValue + ", maxValue=" + currentMaxValue + ", reverseScrolling=false)";
    }
}
