package unnamed

/** Hears a workout's steps: [stepCount] taken since it registered, and [todaySteps], the day's total. */
interface StepListener {
    fun onStepUpdate(stepCount: Int, todaySteps: Int)
}
