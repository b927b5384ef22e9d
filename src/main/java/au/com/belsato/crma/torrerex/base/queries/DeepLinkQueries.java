/*
 * Base for classes that read query parameters from a deep-link string. The constructor parses the
 * link once into a DeepLinkQueryHelper, which subclasses reach through getHelper. It also reads
 * the "link" and "error" flags, each defaulting to false, and wraps each in a QrCodeState. Both
 * flags are fixed at construction and never recomputed.
 */
package au.com.belsato.crma.torrerex.base.queries;

import au.com.belsato.crma.torrerex.base.DeepLinkQueryHelper;

import state.QrCodeState;

import org.jetbrains.annotations.NotNull;

public abstract class DeepLinkQueries {
    @NotNull
    private final DeepLinkQueryHelper helper;

    @NotNull
    private final QrCodeState isDeepLinkArg;

    @NotNull
    private final QrCodeState isErrorArg;

    public DeepLinkQueries(final String deepLink) {
        helper = new DeepLinkQueryHelper(deepLink, null);
        isDeepLinkArg = new QrCodeState(helper.getBooleanQuery("link", false));
        isErrorArg = new QrCodeState(helper.getBooleanQuery("error", false));
    }

    protected final DeepLinkQueryHelper getHelper() {
        return helper;
    }

    @NotNull
    public final QrCodeState isDeepLinkArg() {
        return this.isDeepLinkArg;
    }

    @NotNull
    public final QrCodeState isErrorArg() {
        return this.isErrorArg;
    }
}
