package unnamed

/**
 * The tracker alert settings: warn when a tracker is farther than [strayMeters] from you (0 is
 * off), when its radio has been quiet for [quietMinutes] (0 is off), and sound the alarm when it
 * replies Help or I'm lost. The screens read the same values under their own names.
 */
data class AlertSettingsValues(
    @JvmField val strayMeters: Int = 400,
    @JvmField val quietMinutes: Int = 30,
    @JvmField val helpEnabled: Boolean = true,
) : IntervalSetting(strayMeters) {
    @JvmField val minDistance: Int = strayMeters
    @JvmField val maxDistance: Int = strayMeters
    @JvmField val helpReplies: Boolean = helpEnabled
    @JvmField val helpAlerts: Boolean = helpEnabled
    @JvmField val alarmOnHelp: Boolean = helpEnabled
    val help: Boolean get() = helpEnabled
}

/** The settings under the name the view model's setter uses. */
typealias AlertSettings = AlertSettingsValues
