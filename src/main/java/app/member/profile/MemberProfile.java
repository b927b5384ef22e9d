package app.member.profile;

import au.com.belsato.crma.rewards.Tier;

import app.model2.Address;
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
    boolean getActive();

    /**
     * Raw List: the card element type is not enforced.
     */
    List getCards();

    void setCards(List cards);

    Date getExpiryDate();

    void setExpiryDate(Date expiryDate);

    boolean getLinked();

    String getMemberId();

    void setMemberId(String memberId);

    boolean getOptedIn();

    boolean getPending();

    String getPhone();

    void setPhone(String phone);

    MemberName getVga();

    VipProgram getStatus();

    long getLastSync();

    boolean getEnrolled();

    void setPhoto(Credentials credentials);

    void setDisplayName(String displayName);

    boolean getVerified();

    void setAddress(Address address);

    String getDisplayName();

    void setPremium(boolean premium);

    boolean getPremium();

    Tier getTier();

    void delete();

    boolean getFlag(String key);

    String getEmail();
}
