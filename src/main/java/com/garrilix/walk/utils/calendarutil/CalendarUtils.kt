package com.garrilix.walk.utils.calendarutil

import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.provider.CalendarContract
import android.provider.CalendarContract.Calendars
import android.provider.CalendarContract.Events
import android.provider.CalendarContract.Reminders
import java.util.TimeZone

/**
 * Reminder events in the device calendar, through CalendarContract. Events go into the first
 * calendar; when there is none, the app adds a local one of its own.
 */
object CalendarUtils {
    private const val ACCOUNT_NAME = "walk"
    private const val DISPLAY_NAME = "计步小伙计"
    private const val EVENT_MINUTES = 10

    /** The id of the calendar to write to, or -1 when none could be found or added. */
    private fun calendarId(context: Context): Long {
        context.contentResolver.query(Calendars.CONTENT_URI, arrayOf(Calendars._ID), null, null, null)?.use {
            if (it.moveToFirst()) {
                return it.getLong(0)
            }
        }
        val values = ContentValues().apply {
            put(Calendars.NAME, ACCOUNT_NAME)
            put(Calendars.ACCOUNT_NAME, ACCOUNT_NAME)
            put(Calendars.ACCOUNT_TYPE, CalendarContract.ACCOUNT_TYPE_LOCAL)
            put(Calendars.CALENDAR_DISPLAY_NAME, DISPLAY_NAME)
            put(Calendars.VISIBLE, 1)
            put(Calendars.CALENDAR_ACCESS_LEVEL, Calendars.CAL_ACCESS_OWNER)
            put(Calendars.OWNER_ACCOUNT, ACCOUNT_NAME)
            put(Calendars.SYNC_EVENTS, 1)
            put(Calendars.CALENDAR_TIME_ZONE, TimeZone.getDefault().id)
        }
        val uri = Calendars.CONTENT_URI.buildUpon()
            .appendQueryParameter(CalendarContract.CALLER_IS_SYNCADAPTER, "true")
            .appendQueryParameter(Calendars.ACCOUNT_NAME, ACCOUNT_NAME)
            .appendQueryParameter(Calendars.ACCOUNT_TYPE, CalendarContract.ACCOUNT_TYPE_LOCAL)
            .build()
        val added = context.contentResolver.insert(uri, values) ?: return -1
        return ContentUris.parseId(added)
    }

    /** Returns true when there is no calendar to write to and none could be added. */
    fun checkAndAddCalendarAccount(context: Context): Boolean = calendarId(context) < 0

    /** Adds a short event at [startMillis] that alerts [previousMinutes] before it starts. */
    fun addCalendarEvent(context: Context, title: String, description: String, startMillis: Long, previousMinutes: Int) {
        val calendarId = calendarId(context)
        if (calendarId < 0) {
            return
        }
        val event = ContentValues().apply {
            put(Events.CALENDAR_ID, calendarId)
            put(Events.TITLE, title)
            put(Events.DESCRIPTION, description)
            put(Events.DTSTART, startMillis)
            put(Events.DTEND, startMillis + EVENT_MINUTES * 60 * 1000L)
            put(Events.HAS_ALARM, 1)
            put(Events.EVENT_TIMEZONE, TimeZone.getDefault().id)
        }
        val eventUri = context.contentResolver.insert(Events.CONTENT_URI, event) ?: return
        val reminder = ContentValues().apply {
            put(Reminders.EVENT_ID, ContentUris.parseId(eventUri))
            put(Reminders.MINUTES, previousMinutes)
            put(Reminders.METHOD, Reminders.METHOD_ALERT)
        }
        context.contentResolver.insert(Reminders.CONTENT_URI, reminder)
    }

    /** Deletes every event with this title. */
    fun deleteCalendarEvent(context: Context, title: String) {
        for (id in eventIds(context, "${Events.TITLE} = ?", arrayOf(title))) {
            context.contentResolver.delete(ContentUris.withAppendedId(Events.CONTENT_URI, id), null, null)
        }
    }

    /** Whether an event with this title is in the calendar. */
    fun hasEvent(context: Context, title: String): Boolean =
        eventIds(context, "${Events.TITLE} = ?", arrayOf(title)).isNotEmpty()

    /** Returns true when no event has this title and description, that is, when it is still to be added. */
    fun checkEvent(context: Context, title: String, description: String): Boolean =
        eventIds(context, "${Events.TITLE} = ? AND ${Events.DESCRIPTION} = ?", arrayOf(title, description)).isEmpty()

    private fun eventIds(context: Context, selection: String, args: Array<String>): List<Long> {
        val ids = ArrayList<Long>()
        try {
            context.contentResolver.query(Events.CONTENT_URI, arrayOf(Events._ID), selection, args, null)?.use {
                while (it.moveToNext()) {
                    ids.add(it.getLong(0))
                }
            }
        } catch (e: SecurityException) {
            // Without calendar permission nothing can be read, so no event is found.
        }
        return ids
    }
}
