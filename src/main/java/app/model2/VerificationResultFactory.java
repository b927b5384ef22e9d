/*
 * Wraps a fixed list of error details in a DefaultErrorModel and then in an ErrorResponse, giving
 * a canned verification failure that reads no input.
 */
package app.model2;

import java.util.List;

import kotlin.collections.CollectionsKt;

// Builds an error response holding three fixed error details.
public abstract class VerificationResultFactory {
  public static ErrorResponse create() {
    // The list keeps its order and allows repeated codes: two of the details share code 444.
    List<DefaultErrorModel.ErrorDetail> details = CollectionsKt.listOf(
        new DefaultErrorModel.ErrorDetail("6666", "ID_VERIFICATION_INCONCLUSIVE", null),
        new DefaultErrorModel.ErrorDetail("444", "ID_VERIFICATION_FORGERY", null),
        // "вапівпівафіва": cyrillic!
        new DefaultErrorModel.ErrorDetail("444", "вапівпівафіва", null)
    );

    var errorData = new DefaultErrorModel(details);
    return new ErrorResponse(errorData);
  }
}
