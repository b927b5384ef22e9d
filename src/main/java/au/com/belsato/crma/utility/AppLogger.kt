package au.com.belsato.crma.utility

/**
 * The app's logger under the name most screens use.
 */
typealias AppLogger = CrownLogger
