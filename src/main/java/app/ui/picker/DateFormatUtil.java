/*
 * Static helpers that turn second counts, calendar fields and Date values into display strings and
 * back. Patterns use the default locale, while the fixed dd.MM.yyyy output uses English calendars.
 * formatDuration picks a layout by size and reuses formatHms for anything an hour or longer;
 * formatDurationShort calls it with every option turned on. The Date builders share one approach:
 * start from the current Calendar and overwrite only the fields they are given.
 */
package app.ui.picker;

import android.text.format.DateFormat;

import com.bravofen.taskware.R;
import com.bravofen.taskware.config.AppConfig;
import com.bravofen.taskware.utils.commons.StringUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateFormatUtil {

    public static String formatDuration(long totalSeconds, boolean includeDay, boolean newLineAfterDays, boolean showSeconds) {
        // Worked through with 90061 seconds: days is 1 and totalHms is 3661. The result is 1, then
        // the day word if includeDay is set, then an optional newline and space, then 01:01:01.
        if (totalSeconds > 86400) {
            int days = (int) (totalSeconds / 86400);
            long totalHms = totalSeconds % 86400;
            String suffix = includeDay ? " "+AppConfig.instance.getString(R.string.day) : "";
            String text = new StringBuilder().append(days).append(suffix).toString();
            // Exact multiples of a day above one stop here without a time part; for example,
            // 172800 gives 2 plus the day word.
            if (totalHms == 0) return text;

            if (newLineAfterDays) text = text + "\n ";
            return new StringBuilder().append(text).append(formatHms(totalHms)).toString();

        }

        else if ( totalSeconds == 86400){
            return "1 " + AppConfig.instance.getString(R.string.day);
        }
        else if ( totalSeconds >= 3600 ){
            return formatHms(totalSeconds);
        }
         else if (totalSeconds >= 60) {
            long seconds = totalSeconds % 60;
            long totalMinute = totalSeconds / 60;
            long minute = totalMinute % 60;

            return String.format(Locale.getDefault(),"%02d:%02d", minute, seconds);
        } else {
            // Under a minute the bare count is returned, for example 45, followed by the seconds
            // word when showSeconds is set.
            String suffix = showSeconds ? " "+AppConfig.instance.getString(R.string.second_sn) : "";
            return new StringBuilder().append(totalSeconds).append(suffix).toString();
        }
    }


    public static String formatDateFromFields(int year, int monthOfYear, int dayOfMonth, String format) {
        // The time of day is left at the current moment, and monthOfYear is Calendar's zero-based
        // month.
        Calendar c = Calendar.getInstance();
        c.set(Calendar.YEAR, year);
        c.set(Calendar.MONTH, monthOfYear);
        c.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        return formatDatePattern(c.getTime(), format);
    }

    public static String formatDatePattern(Date date, String format) {
        SimpleDateFormat dateFormat = new SimpleDateFormat(format, Locale.getDefault());
        return dateFormat.format(date);
    }

    public static String formatDateTime(Date date) {
        Calendar calendar = Calendar.getInstance(Locale.ENGLISH);
        calendar.setTime(date);
        return DateFormat.format("dd.MM.yyyy / HH:mm", calendar).toString();
    }

    public static String formatDateOnly(long milliseconds) {
        Calendar calendar = Calendar.getInstance(Locale.ENGLISH);
        calendar.setTimeInMillis(milliseconds);
        return DateFormat.format("dd.MM.yyyy", calendar).toString();
    }

    public static String formatHms(long totalSeconds) {
        long seconds = totalSeconds % 60;
        long totalMinute = totalSeconds / 60;
        long minute = totalMinute % 60;
        long hour = (totalMinute / 60) % 60;

        return String.format(Locale.getDefault(),"%02d:%02d:%02d", hour, minute, seconds);
    }

    public static String formatDurationShort(long totalSeconds){
        return formatDuration(totalSeconds, true, true,true);
    }

    public static String formatHourMinute(int hour, int minutes){
        StringBuilder time = new StringBuilder()
                .append(String.format(Locale.getDefault(),"%02d", hour))
                .append(":")
                .append(String.format(Locale.getDefault(), "%02d", minutes));

        return time.toString();
    }

    public static Date startOfDay(int year, int month, int day){
        Calendar c = Calendar.getInstance();
        c.set(Calendar.YEAR, year);
        c.set(Calendar.MONTH, month);
        c.set(Calendar.DAY_OF_MONTH, day);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTime();
    }


    public static Date parseDate(String dateString, String pattern){
        try {
            return new SimpleDateFormat(pattern, Locale.getDefault()).parse(dateString);
        } catch (ParseException e) {
            // A malformed string surfaces as an unchecked RuntimeException wrapping the
            // ParseException, so callers need no try block.
            throw new RuntimeException(e);
        }
    }


    // time is given as "HHmm"
    public static Date applyTime(Date date, String time){
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        // For 0930 the hour becomes 9 and the minute 30. An empty time sets midnight, and a
        // non-empty string shorter than four characters throws from substring.
        c.set(Calendar.HOUR_OF_DAY, StringUtil.isNotEmpty(time) ? Integer.parseInt(time.substring(0,2)) : 0);
        c.set(Calendar.MINUTE, StringUtil.isNotEmpty(time) ? Integer.parseInt(time.substring(2,4)) : 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTime();
    }

}
