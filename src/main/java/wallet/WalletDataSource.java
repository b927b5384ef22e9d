package wallet;

import androidx.lifecycle.k0_2;

import au.com.belsato.crma.wallet.domain.entity.WalletDataEntity;

import kotlin.coroutines.Continuation;

/**
 * Kotlin suspend functions; callers resume through the given continuation.
 */
public interface WalletDataSource {
    Object fetchWalletData(Continuation continuation);

    void observeWalletData(k0_2 target);

    Object updateWalletData(WalletDataEntity defaultWalletData, Continuation continuation);
}
