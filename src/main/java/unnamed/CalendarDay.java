package unnamed;

/**
 * A day of a date picker's calendar.
 */
public final class CalendarDay {
}
