/*
 * Exposes the hosting activity as BaseActivityListener on any Fragment.
 */
package aml

import androidx.fragment.app.Fragment
import app.navigation6.ProgressDialogView as BaseActivityListener

val Fragment.provideActivityCallback: BaseActivityListener by ActivityListenerDelegate
