/*
 * Declares the login calls as RxJava Single sources: authentication, account list fetch, public
 * key fetch and session refresh.
 */
package au.com.belsato.crma.login;

import app.model2.Credentials;
import app.model2.ECashItem;
import app.model2.RefreshTokenModel;
import app.model2.UserCrown;

import java.util.List;

import io.reactivex.rxjava3.core.Single;

public interface AuthService {
    Single<UserCrown> authenticate(Credentials credentials, String cacheKey, boolean showDialog, boolean showError);

    /**
     * Static helper that fills in default values for authenticate from a bit mask.
     */
    static abstract class AuthServiceDefaults {
        // Bits 4 and 8 of mask select the default (false) for showDialog and showError.
        public static Single authentication$default(AuthService service, Credentials credentials, String cacheKey, boolean showDialog, boolean showError, int mask, Object thiz) {
            // A non-null receiver marks a super call, which this helper refuses.
            if (thiz != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: authentication");
            }
            // Example: mask 12 with both flags true calls authenticate with false and false; mask
            // 0 passes the flags through unchanged.
            return service.authenticate(credentials, cacheKey, (mask & 4) != 0 ? false : showDialog, (mask & 8) != 0 ? false : showError);
        }
    }

    Single<List<ECashItem>> fetchAccountList(String unifiedPatronNumber, String accessToken);

    Single<String> fetchPublicKey();

    Single<RefreshTokenModel> refreshSession(String refreshToken);
}
