package unnamed

/**
 * Posts tracker alerts (stray, quiet radio, Help) through the app's notification helper; an alarm
 * (help = true) uses the loud channel, a notice the default one.
 */
class AlertNotifier(private val helper: NotificationHelper) {
    fun notify(id: Long, title: String, body: String, help: Boolean) =
        helper.showTrackerAlert(id, title, body, help)

    fun showTrackerAlert(id: Long, title: String, body: String, help: Boolean) =
        helper.showTrackerAlert(id, title, body, help)
}
