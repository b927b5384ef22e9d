package app.signup.validation;

import kotlin.jvm.functions.Function1;

public interface CallbackRegistrar {
    /**
     * The callback receives the recognised text.
     */
    void setCallback(Function1<? super String, kotlin.Unit> callback);
}
