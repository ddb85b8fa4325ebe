package unnamed

import java.util.Locale

/** Number texts for the screens. */
object FormatUtils {
    /** Two decimals, e.g. 2.78. */
    @JvmStatic
    fun format(value: Double): String = String.format(Locale.US, "%.2f", value)
}
