/*
 * Replaces each element of a mutable list with the function's result for it, writing back through
 * List.set so the caller's list changes in place. For example, [1, 2, 3] with a doubling function
 * becomes [2, 4, 6].
 */
package app.collections2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public abstract class ListMapKt {

    public static final void mapInPlace(List list, Function1 transform) {
        mapInPlaceImpl(list, transform);
    }

    private static final void mapInPlaceImpl(List list, Function1 transform) {
        Iterable iterable = (Iterable) list;
        Collection destination = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));

        int index = 0;

        for (Object item : iterable) {
            Object previous;

            int current = index++;

            // The counter goes negative only after more than Integer.MAX_VALUE elements, and
            // throwIndexOverflow then raises instead of writing to a negative index.
            if (current < 0) {
                CollectionsKt.throwIndexOverflow();
            }

            int position = current;

            // The list must support set; a read-only list fails here on its first element.
            previous = list.set(position, transform.invoke(item));

            destination.add(previous);
        }


    }
}
