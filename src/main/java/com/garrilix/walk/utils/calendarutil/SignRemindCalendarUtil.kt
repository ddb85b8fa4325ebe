/*
 * Adds and removes two daily calendar reminders under the two fixed titles by calling
 * CalendarUtils on an RxJava io thread, then reacts to the result on the main thread.
 * setReminderEnabled is the entry point: it checks both calendar permissions and then calls
 * addReminder or removeReminder. Results come back three ways: callBack receives 1 after an add
 * and 0 when a permission is missing, a removal posts SignCalendarRemindEvent(false) on EventBus,
 * and a failed step shows a toast. The companion's needsReminder reports whether either title is
 * already in the calendar.
 */
package com.garrilix.walk.utils.calendarutil

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import com.garrilix.common.bean.SignCalendarRemindEvent
import io.reactivex.Observable
import io.reactivex.ObservableOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.Calendar
import org.greenrobot.eventbus.EventBus
import unnamed.DateUtils
import unnamed.ToastUtil

/**
 * 签到提现日历提醒：在系统日历中添加或移除每日 9:30 与 20:30 的提醒事件
 */
class SignRemindCalendarUtil {

    companion object CalendarHelper {
        /**
         * 判断当前时间是否需要,推送自定义消息
         */
        fun needsReminder(mContext: Context): Boolean {
            // Returns true only when neither title is found, so one remaining event of either kind
            // makes it false.
            return !CalendarUtils.hasEvent(
                mContext.applicationContext,
                "【计步小伙计】\uD83E\uDDE7可以登录提现啦~最高5元，看你能提多少"
            ) && !CalendarUtils.hasEvent(
                mContext.applicationContext,
                "【计步小伙计】\u26A0\uFE0F紧急提醒，您有金额未提现，将在24时失效！"
            )
        }

        /**
         * Starts from the current moment and overwrites its fields in the default time zone. month
         * is zero-based as Calendar expects, and hour runs from 0 to 23. Seconds and milliseconds
         * are cleared so each reminder falls exactly on the minute.
         */
        fun toTimeMillis(
            year: Int,
            month: Int,
            day: Int,
            hour: Int,
            minute: Int
        ): Long {
            var calendar = Calendar.getInstance()
            calendar.set(Calendar.YEAR, year)
            calendar.set(Calendar.MONTH, month)
            calendar.set(Calendar.DAY_OF_MONTH, day)
            calendar.set(Calendar.HOUR_OF_DAY, hour)
            calendar.set(Calendar.MINUTE, minute)
            calendar.set(Calendar.SECOND, 0)
            calendar.set(Calendar.MILLISECOND, 0)
            return calendar.getTimeInMillis()
        }
    }

    @SuppressLint("CheckResult")
    private fun removeReminder(mContext: Context?) {
        // A null context does nothing: no event is posted, no callback runs and no tip is shown.
        mContext?.let {
            // Both titles are deleted first. The stream then emits true only if
            // checkAndAddCalendarAccount returns false and the morning title is no longer found;
            // the evening title is not checked again.
            Observable.create(ObservableOnSubscribe<Boolean> {
                    e ->
                //删除已有的提醒事件
                CalendarUtils.deleteCalendarEvent(
                    mContext,
                    "【计步小伙计】\uD83E\uDDE7可以登录提现啦~最高5元，看你能提多少"
                )
                CalendarUtils.deleteCalendarEvent(
                    mContext,
                    "【计步小伙计】\u26A0\uFE0F紧急提醒，您有金额未提现，将在24时失效！"
                )
                e.onNext(
                    !CalendarUtils.checkAndAddCalendarAccount(mContext.applicationContext)
                            && !CalendarUtils.hasEvent(
                        mContext.applicationContext,
                        "【计步小伙计】\uD83E\uDDE7可以登录提现啦~最高5元，看你能提多少"
                    )
                )
            })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { aBoolean ->
                    if (aBoolean) {
                        //取消成功
                        EventBus.getDefault().post(
                            SignCalendarRemindEvent(
                                false
                            )
                        )
                    } else {
                        // A false from either check shows the permission toast, and no removal
                        // event is posted.
                        showPermissionTip(mContext)
                    }
                }
        }
    }

    @SuppressLint("CheckResult")
    private fun addReminder(mContext: Context) {
        // Both titles are deleted before any add, so the adds in the loop below are the last
        // calendar writes under these titles in this call.
        Observable.create(ObservableOnSubscribe<Boolean> { e ->
            //先删除已有的提醒事件
            CalendarUtils.deleteCalendarEvent(
                mContext,
                "【计步小伙计】\uD83E\uDDE7可以登录提现啦~最高5元，看你能提多少"
            )
            CalendarUtils.deleteCalendarEvent(
                mContext,
                "【计步小伙计】\u26A0\uFE0F紧急提醒，您有金额未提现，将在24时失效！"
            )

            // today is the date as yyyyMMdd. Entry j is that number plus j. Each entry is later cut back
            // into year, zero-based month and day.
            val today = DateUtils.getStringByFormat(System.currentTimeMillis(), "yyyyMMdd")
            val days: Array<String?> = arrayOfNulls(7)
            //给定7天时间
            for (j in 0..6) {
                days[j] = (today.toInt() + j).toString()
            }
            for (j in days.indices) {
                // The loop above fills every index, so day is never null here.
                val day = days[j]
                //上午9点30
                val the9clock = CalendarHelper.toTimeMillis(
                    day!!.substring(0, 4).toInt(),
                    day.substring(4, 6).toInt() - 1,
                    day.substring(6, 8).toInt(),
                    9, 30
                )

                //晚上20点30
                val the20clock = CalendarHelper.toTimeMillis(
                    day.substring(0, 4).toInt(),
                    day.substring(4, 6).toInt() - 1,
                    day.substring(6, 8).toInt(),
                    20, 30
                )
                // Seven days with two titles each make fourteen addCalendarEvent calls per run, at
                // 9:30 and 20:30 with the same description.
                CalendarUtils.addCalendarEvent(
                    mContext,
                    "【计步小伙计】\uD83E\uDDE7可以登录提现啦~最高5元，看你能提多少",
                    "您有金额未提现，将在24时失效！赶快点击链接进入App提现 https://app.example/index.html",
                    the9clock,
                    0
                )
                CalendarUtils.addCalendarEvent(
                    mContext,
                    "【计步小伙计】\u26A0\uFE0F紧急提醒，您有金额未提现，将在24时失效！",
                    "您有金额未提现，将在24时失效！赶快点击链接进入App提现 https://app.example/index.html",
                    the20clock,
                    0
                )
            }

            // Emits true, which leads to callBack(1), when checkEvent returns false for either
            // title. It emits false, which leads to the permission tip, only when both checks
            // return true.
            e.onNext(
                !CalendarUtils.checkEvent(
                    mContext.applicationContext,
                    "【计步小伙计】\uD83E\uDDE7可以登录提现啦~最高5元，看你能提多少",
                    "您有金额未提现，将在24时失效！赶快点击链接进入App提现 https://app.example/index.html"
                )
                        || !CalendarUtils.checkEvent(
                    mContext.applicationContext,
                    "【计步小伙计】\u26A0\uFE0F紧急提醒，您有金额未提现，将在24时失效！",
                    "您有金额未提现，将在24时失效！赶快点击链接进入App提现 https://app.example/index.html"
                )
            )
        })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { aBoolean ->
                //去设置是否完成
                if (aBoolean) {
                    //成功，回调
                    callBack.invoke(1)
                } else {
                    showPermissionTip(mContext)
                }
            }
    }


    /**
     * enabled true adds the reminders and enabled false removes them. If a permission check throws, the method
     * returns without calling callBack or showing any tip.
     */
    @SuppressLint("CheckResult")
    fun setReminderEnabled(mContext: Activity, enabled: Boolean) {
        //1.判断日历权限状态
        //写日历权限
        val writePermission: Int
        try {
            writePermission = ContextCompat.checkSelfPermission(
                mContext,
                Manifest.permission.WRITE_CALENDAR
            )
        } catch (e: RuntimeException) {
            e.printStackTrace()
            return
        }
        //读日历权限
        val readPermission: Int
        try {
            readPermission = ContextCompat.checkSelfPermission(
                mContext,
                Manifest.permission.READ_CALENDAR
            )
        } catch (e: RuntimeException) {
            e.printStackTrace()
            return
        }
        // Both permissions must be granted. If either one is missing, no calendar work is done and
        // callBack receives 0.
        if (writePermission == PackageManager.PERMISSION_GRANTED && readPermission == PackageManager.PERMISSION_GRANTED
        ) {
            // Both branches run checkAndAddCalendarAccount on the io thread first. addReminder and
            // removeReminder then start their own streams, so the true emitted here only means the
            // account check passed, not that any events were written.
            Observable.create(ObservableOnSubscribe<Boolean> { e ->
                if (enabled) {
                    // When checkAndAddCalendarAccount returns true, nothing is added or removed and
                    // the permission tip is shown.
                    if (!CalendarUtils.checkAndAddCalendarAccount(mContext)) {
                        //2.添加日历事件
                        addReminder(mContext)
                        //3.添加成功，返回结果
                        e.onNext(true)
                    } else {
                        e.onNext(false)
                    }
                } else {
                    if (!CalendarUtils.checkAndAddCalendarAccount(mContext)) {
                        removeReminder(mContext)
                        e.onNext(true)
                    } else {
                        e.onNext(false)
                    }
                }
            })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { aBoolean ->
                    //设置结束
                    if (!aBoolean) {
                        //错误，提示
                        showPermissionTip(mContext)
                    }
                }
        } else {
            callBack.invoke(0)
        }
    }

    private fun showPermissionTip(context: Context) {
        ToastUtil.showToast("请前往设置打开日历权限，否则将无法设置签到提现提醒。")
    }

    /**
     * Read only when a result arrives. It receives 1 after the add path finishes and 0 when a
     * calendar permission is missing; the default ignores both.
     */
    var callBack: (Int) -> Unit = {}

}
