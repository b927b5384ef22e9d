package app.signup.validation;

import kotlin.jvm.functions.Function1;

public interface CallbackRegistrar {
    /**
     * Raw Function1: argument and result types are not checked at compile time.
     */
    void setCallback(Function1 callback);
}
