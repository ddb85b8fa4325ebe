package unnamed

import android.app.Activity
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * The workouts' step source. While the registering activity lives it reads the day's step count
 * from [source] once a second and tells the listener, on each change, the steps taken since it
 * registered.
 */
object StepCounter {
    /** Gives the day's step count. */
    fun interface Source {
        fun todaySteps(): Int
    }

    var source: Source? = null

    @JvmStatic
    fun register(activity: Activity?, listener: StepListener) {
        val owner = activity as? LifecycleOwner ?: return
        val handler = Handler(Looper.getMainLooper())
        val reader = object : Runnable {
            var start = -1
            var last = -1

            override fun run() {
                source?.todaySteps()?.let { today ->
                    if (start < 0) start = today
                    if (today != last) {
                        last = today
                        listener.onStepUpdate(today - start, today)
                    }
                }
                handler.postDelayed(this, 1000)
            }
        }
        owner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) handler.removeCallbacks(reader)
        })
        reader.run()
    }
}
