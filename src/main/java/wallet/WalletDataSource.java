/*
 * Wallet data access: fetch and update follow Kotlin's suspend-function calling shape and take a
 * Continuation, while observeWalletData is given a SavedStateHandle.
 */
package wallet;

import androidx.lifecycle.SavedStateHandle;

import au.com.belsato.crma.wallet.domain.entity.WalletDataEntity;

import kotlin.coroutines.Continuation;

public interface WalletDataSource {
    Object fetchWalletData(Continuation<? super WalletDataEntity> continuation);

    void observeWalletData(SavedStateHandle target);

    Object updateWalletData(WalletDataEntity defaultWalletData, Continuation<? super kotlin.Unit> continuation);
}
