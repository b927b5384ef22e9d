/*
 * Contract for the work a DataTask performs on its non-null input.
 */
package app.pipeline;

import org.json.JSONException;

public interface TaskStep {

    Object process(DataTask tasknResult, Object data) throws JSONException;

}
