/*
 * Parses a deep-link query string once and keeps the link flag, error flag and info message as
 * QrCodeState values, each fixed at construction.
 */
package app.deeplink;

import au.com.belsato.crma.torrerex.base.DeepLinkQueryHelper;

import org.jetbrains.annotations.NotNull;

import state.QrCodeState;

final public class DeepLinkArgs {

    @NotNull
    private final DeepLinkQueryHelper helper;
    @NotNull
    private final QrCodeState isDeepLinkArg;
    @NotNull
    private final QrCodeState isErrorArg;
    @NotNull
    private final QrCodeState infoDialogMessage;

    public DeepLinkArgs(String bundle) {
        helper = new DeepLinkQueryHelper(bundle, null);
        // A missing link or error query gives false.
        isDeepLinkArg = new QrCodeState(this.helper.getBooleanQuery("link", false));
        isErrorArg = new QrCodeState(this.helper.getBooleanQuery("error", false));
        infoDialogMessage = new QrCodeState(this.helper.getQuery("infoMessage"));
    }

    public final QrCodeState getInfoDialogMessage() {
        return this.infoDialogMessage;
    }

    public final QrCodeState getIsDeepLinkArg() {
        return this.isDeepLinkArg;
    }

    public final QrCodeState getIsErrorArg() {
        return this.isErrorArg;
    }

    /**
     * Unlike the other values, this one is not cached, so the helper is queried on every call.
     */
    public final String getDialogMessage() {
        return this.helper.getQuery("dialogMessage");
    }
}
