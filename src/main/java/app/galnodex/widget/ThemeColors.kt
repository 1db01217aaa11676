/*
 * Collects the drawable ids that colorForTheme picks by theme key and iconForStatus picks by day
 * type, so the widget code names each drawable in one place. The values are fixed resource ids,
 * read when the object is first used.
 */
package app.galnodex.widget

import app.galnodex.R

/** Drawable ids of the theme colours and of the status icons that the widgets draw. */
object ThemeColors {
    val coralPink = R.drawable.theme_coral_pink
    val lightOrange = R.drawable.theme_light_orange
    val lightRed = R.drawable.theme_light_red
    val limeGreen = R.drawable.theme_lime_green
    val veryLimeGreen = R.drawable.theme_very_lime_green
    val veryPaleViolet = R.drawable.theme_very_pale_violet
    val veryPalePink = R.drawable.theme_very_pale_pink
    val softPink = R.drawable.theme_soft_pink
    val vividCyan = R.drawable.theme_vivid_cyan
    val vividBlue = R.drawable.theme_vivid_blue
    val moderateCyan = R.drawable.theme_moderate_cyan
    val veryLightCyan = R.drawable.theme_very_light_cyan
    val veryLightYellow = R.drawable.theme_very_light_yellow
    val brown = R.drawable.theme_brown
    val black = R.drawable.theme_black
    /**
     * colorForTheme returns this for any key it does not list, including the empty key.
     */
    val defaultTheme = R.drawable.theme_default_theme

    val inPeriodIcon = R.drawable.icon_in_period
    val periodScheduledIcon = R.drawable.icon_period_scheduled
    val inPmsIcon = R.drawable.icon_in_pms
    val inOvulationIcon = R.drawable.icon_in_ovulation
    val ovulationIcon = R.drawable.icon_ovulation
}
