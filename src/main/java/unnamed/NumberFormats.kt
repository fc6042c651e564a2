package unnamed

import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Number texts of the model and profile screens: [formatCount] for counts (followers, likes,
 * prints, downloads), shortened past a thousand to one decimal with "k" or "m" ("1.2k", "3m");
 * [formatWeight] for filament grams with at most two decimals and no trailing zeros ("14.5").
 */
object NumberFormats {
    @JvmStatic
    fun formatCount(count: Number): String {
        val value = count.toLong()
        return when {
            value >= 1_000_000L -> shortened(value, 1_000_000L) + "m"
            value >= 1_000L -> shortened(value, 1_000L) + "k"
            else -> value.toString()
        }
    }

    @JvmStatic
    fun formatWeight(weight: Number): String = plain(BigDecimal(weight.toString()).setScale(2, RoundingMode.HALF_UP))

    private fun shortened(value: Long, unit: Long): String =
        plain(BigDecimal.valueOf(value).divide(BigDecimal.valueOf(unit), 1, RoundingMode.DOWN))

    private fun plain(value: BigDecimal): String = value.stripTrailingZeros().toPlainString()
}
