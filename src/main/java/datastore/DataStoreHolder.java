/*
 * Exposes stored data as a Flow and updates it through a suspending two-argument transform.
 */
package datastore;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public interface DataStoreHolder {
  kotlinx.coroutines.flow.Flow getData();

  Object updateData(Function2 transform, Continuation continuation);
}
