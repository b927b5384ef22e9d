package app.member.profile;

import wj.h_2;

/**
 * Exposes the session as h_2, plus a listener setter and clear().
 */
public interface UserRepository {
    void setListener(UserModel listener);

    h_2 getSession();

    void clear();
}
