/*
 * Models call-to-action kinds as a sealed hierarchy: four fixed singletons carry constant labels,
 * while CTA takes its label from a caller-supplied title.
 */
package analytics3

sealed class CallToAction {
    abstract val label: String
    object MenuAction: CallToAction() {
        override val label: String = "menu"
    }
    object SaveAction: CallToAction() {
        override val label: String = "save"
    }
    object MapAction: CallToAction() {
        override val label: String = "map"
    }
    object CallAction: CallToAction() {
        override val label: String = "call"
    }
    /**
     * label is a getter over title, so the two never differ.
     */
    data class CTA(val title: String): CallToAction() {
        override val label: String
            get() = title
    }
}
