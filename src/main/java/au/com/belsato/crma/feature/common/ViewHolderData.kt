/*
 * Row models for the common lists, each carrying its text or drawable resource with display
 * options.
 */
package au.com.belsato.crma.feature.common

sealed class ViewHolderData {
    data class H5HeaderData(val text: String, val alignment: Int = 5) :
        ViewHolderData()

    data class NewSubtitle1Data(val text: String, val alignment: Int = 5) : ViewHolderData()

    data class PropertyImageData(val image: Int, val enabled: Boolean = true) :
        ViewHolderData()
}
