/*
 * Holds a dialog's title, message and two button actions, plus a result callback that every
 * with-style method sets on this same instance before returning it.
 */
package app.signup.model2

import au.com.belsato.crma.feature.signup.data.DialogAction

data class DialogData(
    val title : String?,
    val message : String?,
    val positive : DialogAction?,
    val negative : DialogAction?
) {
    /**
     * Declared outside the constructor, so equals, hashCode and copy ignore it, and a copy starts
     * with no callback.
     */
    var callback: ((Boolean, DialogAction) -> Unit)? = null

    override fun toString(): String {
        return "DialogData(title=$title, message=$message, positive=$positive, negative=$negative)"
    }

    fun withCallback(function: (Boolean, DialogAction) -> Unit): DialogData
    {
        this.callback = function
        return this;
    }

    /** Same as [withCallback]. */
    fun withListener(function: (Boolean, DialogAction) -> Unit): DialogData = withCallback(function)

    fun withResult(function: (Boolean, DialogAction) -> Unit): DialogData = withCallback(function)

    fun withResultListener(function: (Boolean, DialogAction) -> Unit): DialogData = withCallback(function)

    fun show(function: (Boolean, DialogAction) -> Unit): DialogData = withCallback(function)
}
