/*
 * Builds a new SimpleDateFormat with Locale.CHINA for each format call, so no formatter is shared,
 * and compares days by moving both dates to local midnight in the default time zone before
 * subtracting.
 */
package unnamed

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

/** Date formats and calendar-day checks. */
object DateUtils {
    const val FORMAT_DEFAULT = "yyyy-MM-dd HH:mm:ss"
    const val FORMAT_YMDHMSMS = "yyyy-MM-dd HH:mm:ss.SSS"
    const val DATE_FORMAT = "yyyy-MM-dd"
    const val TIME_FORMAT = "HH:mm"
    const val MONTH_DAY_FORMAT = "MM月dd日"
    /**
     * A single M leaves the month unpadded, 3 for March, while MM pads it to 03.
     */
    const val titleDateFormat = "yyyy年M月"
    const val requestDateFormat = "yyyy-MM"
    const val datePointFormatMM = "MM"
    const val datePointFormatYYYY = "yyyy"

    @JvmStatic
    fun format(date: Date, pattern: String): String = SimpleDateFormat(pattern, Locale.CHINA).format(date)

    @JvmStatic
    fun getStringByFormat(millis: Long, pattern: String): String = format(Date(millis), pattern)

    /** True when [millis] falls on today's calendar day. */
    @JvmStatic
    fun isToday(millis: Long): Boolean = daysBetween(Date(millis), Date()) == 0

    /** Whole calendar days from [start] to [end]. */
    @JvmStatic
    fun daysBetween(start: Date, end: Date): Int =
        TimeUnit.MILLISECONDS.toDays(startOfDay(end) - startOfDay(start)).toInt()

    /** The weekday of [date]: "周一" when [short], else "星期一". */
    @JvmStatic
    fun getTodayWeek(date: Date, short: Boolean): String {
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting 1 indexes the
        // string: a Monday gives 2 - 1 = 1, the character 一.
        val day = "日一二三四五六"[Calendar.getInstance().apply { time = date }.get(Calendar.DAY_OF_WEEK) - 1]
        return (if (short) "周" else "星期") + day
    }

    /**
     * Truncating first makes daysBetween count midnights crossed: 23:30 to 00:30 the next day is
     * one day, though only an hour apart.
     */
    private fun startOfDay(date: Date): Long = Calendar.getInstance().apply {
        time = date
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }.timeInMillis
}
