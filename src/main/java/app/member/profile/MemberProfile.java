package app.member.profile;

import au.com.belsato.crma.rewards.Tier;

import app.model2.ECashItem;
import app.model2.ProgramStatusProperty;
import app.model2.UserCrown;
import app.model2.Credentials;
import app.model2.MemberName;
import app.model2.VipProgram;

import java.util.Date;
import java.util.List;

/**
 * Mutable member record. Only cards, expiry date, member id, phone and premium have both a getter
 * and a setter.
 */
public interface MemberProfile {
    boolean isActive();

    /**
     * Raw List: the card element type is not enforced.
     */
    List<ProgramStatusProperty> getCards();

    void setCards(List<ECashItem> cards);

    Date getExpiryDate();

    void setExpiryDate(Date expiryDate);

    boolean isLinked();

    String getMemberId();

    void setMemberId(String memberId);

    boolean isOptedIn();

    boolean isPending();

    /**
     * The name the screens ask by: the stored logged-in flag that isPending reads.
     */
    default boolean isLoggedIn() {
        return isPending();
    }

    String getPhone();

    void setEmailAddress(String phone);

    MemberName getPreferences();

    VipProgram getStatus();

    long getLastSyncTime();

    /**
     * The patron status refresh interval in ms, which the stored model keeps as its last sync time.
     */
    default long getUpdateInterval() {
        return getLastSyncTime();
    }

    boolean isEnrolled();

    void setPhoto(Credentials credentials);

    void setDisplayName(String displayName);

    boolean isVerified();

    void setAddress(UserCrown address);

    String getDisplayName();

    void setOptedIn(boolean premium);

    boolean isPremium();

    Tier getTier();

    void delete();

    boolean hasFlag(String key);

    String getEmail();

    /**
     * Whether the member's rewards still have to be fetched; a rewards fetch clears it.
     */
    boolean getFetchRequired();

    void setFetchRequired(boolean fetchRequired);
}
