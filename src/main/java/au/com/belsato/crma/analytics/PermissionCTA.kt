/*
 * Maps the allow and deny buttons to analytics labels, choosing the in-app or the system label.
 */
package au.com.belsato.crma.analytics

enum class PermissionCTA(private val app: String, private val system: String) {
    Allow("allow", "allow"),
    Deny("maybeLater", "deny");

    /**
     * Only LocationApp and LocationSystem give a label; for example, Deny on LocationApp gives
     * "maybeLater". Any other screen gives null.
     */
    fun forScreen(screen: PrimerScreen): String? {
        if (screen == PrimerScreen.LocationApp) {
            return app
        } else if (screen == PrimerScreen.LocationSystem) {
            return system
        }
        return null
    }

    fun getApp(): String {
        return app;
    }
}
