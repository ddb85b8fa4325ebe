package unnamed

/** Distance and calories of a step count, by the rule the workouts use: 0.00278 km a step, 61 kcal a km. */
object StepCalculator {
    @JvmStatic
    fun calculateDistance(steps: Int): Double = steps * 0.00278

    @JvmStatic
    fun calculateCalories(steps: Int): Double = 61 * calculateDistance(steps)
}
