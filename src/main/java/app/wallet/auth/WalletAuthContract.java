/*
 * Lets callers set a WalletAuthState, observe it through LiveData, and reset or dismiss.
 */
package app.wallet.auth;

import androidx.lifecycle.LiveData;

import au.com.belsato.crma.wallet.ui.main.WalletAuthState;

public interface WalletAuthContract
{
    public void setAuthState(WalletAuthState state);

    public void reset();

    public void dismiss();

    public LiveData authStateLiveData();
}
