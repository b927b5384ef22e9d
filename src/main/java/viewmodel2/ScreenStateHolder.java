/*
 * Exposes a screen's state as an untyped coroutine Flow for observers to collect.
 */
package viewmodel2;

public interface ScreenStateHolder {
    kotlinx.coroutines.flow.Flow getScreenState();
}
