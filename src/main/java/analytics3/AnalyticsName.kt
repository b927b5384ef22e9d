package analytics3

/**
 * An action of a screen as analytics reports it (PinResetAction): getRewValue is the reported
 * value.
 */
interface AnalyticsName {
    fun getRewValue(): String
}
