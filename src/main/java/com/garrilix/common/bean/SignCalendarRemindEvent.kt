package com.garrilix.common.bean

/** Posted when the sign-in reminders were changed in the calendar: [result] tells whether they are on. */
class SignCalendarRemindEvent(val result: Boolean)
