/*
 * Stand-in for com.yarolegovich:discrete-scrollview, which the registry does not serve. Only the
 * members the app calls are here.
 */
package com.yarolegovich.discretescrollview.transform;

import android.view.View;

/** position: 0 for the centred item, -1 / 1 for an item one item-size before / after it. */
public interface DiscreteScrollItemTransformer {
    void transformItem(View item, float position);
}
