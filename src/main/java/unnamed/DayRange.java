/*
 * Holds two CalendarDay values; nothing here checks that start comes before end.
 */
package unnamed;

/**
 * A selected range of days, from start to end.
 */
public final class DayRange {
    public final CalendarDay start;
    public final CalendarDay end;

    public DayRange(CalendarDay start, CalendarDay end) {
        this.start = start;
        this.end = end;
    }
}
