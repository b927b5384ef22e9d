/*
 * Declares the actions a structured rewards view can hand to its listener: CallAction carries a
 * nullable url and title, and NoAction carries nothing; CallAction compares and hashes by both
 * fields even though title is private.
 */
package au.com.belsato.crma.rewards.redesign.structured.view

sealed interface StructuredAction
{
    class CallAction(val url: String?, private val title: String?) : StructuredAction
    {
        override fun equals(other: Any?): Boolean
        {
            if (this === other) return true
            if (other !is CallAction) return false

            if (url != other.url) return false
            if (title != other.title) return false

            return true
        }

        override fun hashCode(): Int
        {
            // Kotlin's hashCode on a nullable value gives 0 for null, so a CallAction with no url
            // or title still hashes, and equal actions hash the same.
            var result = url.hashCode()

            result = 31 * result + title.hashCode()

            return result
        }

        override fun toString(): String
        {
            return "Call(url=$url, title=$title)"
        }
    }

    object NoAction : StructuredAction
}
