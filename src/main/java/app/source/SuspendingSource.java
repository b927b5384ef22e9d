/*
 * Declares a tagged loader whose load takes a refresh flag and a Kotlin continuation and returns
 * Object, the shape Kotlin gives suspend functions.
 */
package app.source;

import kotlin.coroutines.Continuation;

public interface SuspendingSource {

    String getTag();

    Object load(boolean refresh, Continuation<?> continuation);
}
