package unnamed;

import android.content.res.Resources;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

/**
 * The row and notice date formats; ChannelFormatter's catalog constructor fills the fields.
 * A past day shows as "5 mar" within the current year and as "5/3/24" before it.
 */
public final class DateFormats {
    public Resources resources;
    public Locale locale;
    public DateTimeFormatter timeFormat;
    public DateTimeFormatter dayMonthFormat;
    public DateTimeFormatter shortDateFormat;

    public String formatPastDate(LocalDate date, LocalDate today) {
        DateTimeFormatter format = date.getYear() == today.getYear() ? dayMonthFormat : shortDateFormat;
        return format.format(date);
    }
}
