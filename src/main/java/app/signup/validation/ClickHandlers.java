package app.signup.validation;

import kotlin.jvm.functions.Function1;

/**
 * onPrimary takes the loading state of a search and onSecondary the text recognised from speech.
 */
public interface ClickHandlers {

    Function1<Boolean, kotlin.Unit> getOnPrimary();

    Function1<String, kotlin.Unit> getOnSecondary();
}
