/*
 * Polls the step service on the main thread for as long as the registering activity lives. The one
 * object passed to bindService is both the connection and the polling task. onServiceConnected
 * fills its service field, run reads that field every second, and the ON_DESTROY observer stops
 * the polling and unbinds.
 */
package unnamed

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.today.step.lib.TodayStepService
import com.today.step.lib.ISportStepInterface

/**
 * The workouts' step source. While the registering activity lives it is bound to the step
 * service, reads the day's step count once a second and tells the listener, on each change, the
 * steps taken since the first reading.
 */
object StepCounter {
    @JvmStatic
    fun register(activity: Activity?, listener: StepListener) {
        // An activity that is not a LifecycleOwner gets nothing, because there would be no destroy
        // event to stop the polling and unbind.
        val owner = activity as? LifecycleOwner ?: return
        val handler = Handler(Looper.getMainLooper())
        val reader = object : Runnable, ServiceConnection {
            var service: ISportStepInterface? = null
            // start holds the first reading and last holds the latest one reported; -1 means there
            // is none yet. Example: a first reading of 500 sets start to 500 and reports (0, 500),
            // and a later 512 reports (12, 512).
            var start = -1
            var last = -1

            override fun onServiceConnected(name: ComponentName?, binder: IBinder?) {
                service = binder?.let { ISportStepInterface.Stub.asInterface(it) }
            }

            override fun onServiceDisconnected(name: ComponentName?) {
                service = null
            }

            override fun run() {
                // Until the service connects, service is null and the tick only reschedules
                // itself.
                service?.getCurrentTimeSportStep()?.let { today ->
                    if (start < 0) start = today
                    // Repeated equal readings are skipped, so the listener hears only changes.
                    if (today != last) {
                        last = today
                        listener.onStepUpdate(today - start, today)
                    }
                }
                // The tick reschedules itself every time, so polling goes on until the destroy
                // observer removes it.
                handler.postDelayed(this, 1000)
            }
        }
        // The connection callbacks arrive on the main thread, the same thread the handler runs
        // ticks on, so service, start and last are only touched from one thread.
        activity.bindService(Intent(activity, TodayStepService::class.java), reader, Context.BIND_AUTO_CREATE)
        owner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) {
                handler.removeCallbacks(reader)
                activity.unbindService(reader)
            }
        })
        // The first tick runs at once, usually before the service has connected, and it starts the
        // one-second cycle.
        reader.run()
    }
}
