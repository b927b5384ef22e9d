package au.com.belsato.crma.utility;

import android.view.View;

/**
 * Takes an existing view and returns a ViewBinding for it.
 */
public interface ViewBinder<T extends androidx.viewbinding.ViewBinding> {
    T bind(View view);
}
