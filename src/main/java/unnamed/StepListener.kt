package unnamed

/** Hears a workout's steps: [stepCount] taken since it registered, and [extra], the day's total. */
interface StepListener {
    fun onStepUpdate(stepCount: Int, extra: Int)
}
