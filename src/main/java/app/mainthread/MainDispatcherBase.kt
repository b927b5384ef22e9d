/*
 * Empty sealed base that is both a main coroutine dispatcher and a Delay.
 */
package app.mainthread

import kotlinx.coroutines.Delay
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.MainCoroutineDispatcher

@OptIn(InternalCoroutinesApi::class)
sealed class MainDispatcherBase : MainCoroutineDispatcher(), Delay {

}
