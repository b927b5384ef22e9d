/*
 * Abstract view model joining the base ViewModel with the screen-state Flow contract.
 */
package viewmodel2;

public abstract class ScreenViewModel extends BaseViewModel implements ScreenStateHolder {
}
