/*
 * Carries a load outcome: an availability flag, an optional reason, and the parsed data.
 */
package app.galnodex.widget

internal class WidgetResult(
    val available: Boolean = false,
    val unavailableReason: String? = null,
    val data: WidgetData? = null
)
