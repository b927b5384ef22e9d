package binding;

import android.view.View;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

/**
 * View lookups for the binding classes: the first view with the given id among the root's
 * descendants, or null when there is none. All three names do the same lookup.
 */
public final class ViewFinder {

    private ViewFinder() {
    }

    @Nullable
    public static <T extends View> T findChildViewById(View rootView, @IdRes int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    @Nullable
    public static <T extends View> T findById(View rootView, @IdRes int id) {
        return findChildViewById(rootView, id);
    }

    @Nullable
    public static <T extends View> T find(View rootView, @IdRes int id) {
        return findChildViewById(rootView, id);
    }
}
