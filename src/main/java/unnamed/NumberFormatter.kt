package unnamed

import java.util.Locale

/** Texts of the step figures: km with two decimals, whole kcal. */
object NumberFormatter {
    @JvmStatic
    fun formatDistance(km: Double): String = String.format(Locale.US, "%.2f", km)

    @JvmStatic
    fun formatCalories(kcal: Double): String = kcal.toInt().toString()
}
