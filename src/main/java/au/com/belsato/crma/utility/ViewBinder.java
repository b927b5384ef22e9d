package au.com.belsato.crma.utility;

import android.view.View;

/**
 * Takes an existing view and returns an a5.a_2 for it.
 */
public interface ViewBinder {
    a5.a_2 bind(View view);
}
