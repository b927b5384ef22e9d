/*
 * Suspending-style runner taking a two-argument Kotlin function and a Continuation.
 */
package datastore;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public interface ActionRunner {
  Object runAction(Function2 action, Continuation continuation);
}
