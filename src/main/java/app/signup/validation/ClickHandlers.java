package app.signup.validation;

import kotlin.jvm.functions.Function1;

/**
 * Both handlers are raw Function1 values, so their types are unchecked.
 */
public interface ClickHandlers {

    Function1 getOnPrimary();

    Function1 getOnSecondary();
}
