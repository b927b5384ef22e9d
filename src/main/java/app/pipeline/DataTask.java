/*
 * Runs one pipeline step on a stored input. execute passes the input to the subclass's
 * TaskStep.process and returns its result. A null input or any Exception, including JSONException,
 * is logged and returned as a Kotlin Result failure instead of being thrown.
 */
package app.pipeline;

import kotlin.Result;
import kotlin.ResultKt;

import org.jetbrains.annotations.Nullable;

import logging.Logger;

public abstract class DataTask  implements TaskStep  {

    @Nullable
    private final Object data;

    public DataTask(Object data) {
        this.data = data;
    }

    public final Object execute() {

        Object outcome;

        try {
            // This exception is thrown only to be caught below, so a null input follows the same
            // logged-failure path as a processing error.
            if (data == null) {
                throw new NullPointerException(getClass().getSimpleName() + " input value is NULL");
            }
            outcome = process(this, data);
        } catch (Exception error) {
            Logger.Companion.d(error);
            outcome = ResultKt.createFailure(error);
        }
        return outcome;
    }


}
