package app.member.profile;

import kotlinx.coroutines.flow.StateFlow;

/**
 * Exposes the session as StateFlow, plus a listener setter and clear().
 */
public interface UserRepository {
    void setListener(UserModel listener);

    StateFlow<UserModel> getSession();

    void clear();
}
