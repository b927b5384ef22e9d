/*
 * Routes a call-to-action link to a handler chosen by its prefix and runs that handler's action
 * from the fragment.
 */
package au.com.belsato.crma.utility

import androidx.fragment.app.Fragment

/**
 * Prefix match ignores case, and null gives false, so the !! casts in handleLink never see null.
 */
private fun String?.startsWith(sub: String): Boolean = this?.startsWith(sub, true) ?: false

private fun String?.handleLink(block: (CtaHandleManager?) -> Unit){

    when {
        this.startsWith("tel:") -> CtaHandleManager.PhoneCall(this!!)
        this.startsWith("mailto:") -> CtaHandleManager.Mail(this!!)
        this.startsWith("crma") -> CtaHandleManager.DeepLink(this!!)
        this.startsWith("http") -> CtaHandleManager.Http(this!!)
        else -> null
    }.let(block)
}

fun Fragment.openCtaLink(link: String?, title:String?, external: Boolean = false){
    link.handleLink { linkManager ->
        when(linkManager){
            is CtaHandleManager.PhoneCall -> {
                linkManager.dial(this)
            }
            is CtaHandleManager.DeepLink -> {
                linkManager.openDeepLink(this)
            }
            is CtaHandleManager.Mail -> {
                linkManager.sendMail(this)
            }
            is CtaHandleManager.Http -> {
                // External links open outside the app; otherwise the page opens with the given
                // title.
                when(external){
                    true -> linkManager.openExternalLink(this)
                    false -> linkManager.openWebPage(this, title)
                }

            }
            // Null or unrecognised links are ignored.
            null -> {}
        }
    }
}
