/*
 * Declares the rewards-screen contract on top of BaseContract: whether rewards are enabled,
 * getters for points status, benefits, credits, car-park and property data, a refresh trigger,
 * screen-visibility reporting and an analytics Completable. Four default methods are only aliases
 * that forward to inherited members (getLoadingStatus, setOnLoadingStatusChange, isError,
 * getAccount). An implementer therefore supplies those members once and gets the rewards-named
 * versions with no extra code.
 */
package au.com.belsato.crma.rewards;

import androidx.lifecycle.LiveData;

import au.com.belsato.crma.analytics.IScreenName;
import au.com.belsato.crma.data.api.models.PropertyEnvironment;
import au.com.belsato.crma.data.api.models.RewardsPointsStatusCreditsModel;

import app.callbacks.EntertainmentQuery;
import app.contract.BaseContract;
import app.model2.CarparkStatus;
import app.model2.MileRixApiModel;
import app.model2.MemberRewards;
import app.model2.RewardsMemberLoyaltyPrivilegesModel;
import io.reactivex.rxjava3.core.Completable;

import kotlin.jvm.functions.Function1;

public interface RewardsViewContract extends BaseContract {

    boolean isRewardsEnabled();

    EntertainmentQuery getRewardsSource();

    void refresh();

    RewardsPointsStatusCreditsModel getRewardsStatus();

    MileRixApiModel getRewardsRepository();

    LiveData<Integer> getStatementLiveData();

    PropertyEnvironment getProperty();

    void setScreenVisible(boolean isVisible, IScreenName screenName);

    default RewardsDataSourceProvider.MainPageStatus getMainPageStatus() { return getLoadingStatus(); }

    CarparkStatus getDraleTecState();

    MemberRewards getRewardsBenefitsState();

    RewardsMemberLoyaltyPrivilegesModel getRewardsCreditsState();

    /**
     * The raw Function1 accepts a callback of any type and passes it unchanged to
     * setOnLoadingStatusChange.
     */
    default void setOnRewardsLoaded(Function1 onRewardsLoaded) { setOnLoadingStatusChange(onRewardsLoaded); }

    default boolean isRewardsError() { return isError(); }

    default EntertainmentQuery getRewardsAccount() { return getAccount(); }

    Completable getRewardsAnalytics();
}
