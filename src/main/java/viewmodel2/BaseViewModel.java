/*
 * Empty ViewModel base that ScreenViewModel in this package extends.
 */
package viewmodel2;

import androidx.lifecycle.ViewModel;

public abstract class BaseViewModel extends ViewModel {
}
