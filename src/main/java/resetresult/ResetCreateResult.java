package resetresult;

/**
 * The state of a request of the password reset (checking the member, the temporary password,
 * setting the new password), as the reset screens report and show it.
 */
public interface ResetCreateResult {
    boolean isLoading();

    boolean isFailure();

    boolean isSuccess();
}
