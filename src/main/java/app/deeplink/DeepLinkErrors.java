/*
 * Builds error deep links by appending link=true and error=true queries to base links, the same
 * query names DeepLinkArgs reads as its flags. It also supplies a malformed-url link and a fixed
 * unavailable-feature message.
 */
package app.deeplink;

import au.com.belsato.crma.torrerex.base.BaseDeepLinks;

abstract public class DeepLinkErrors {
    static public final String infoGeneralErrorLink() {
        return BaseDeepLinks.InfoGeneral.getLink() + "/?link=true&error=true";
    }

    static public final String callaroErrorLink() {
        return BaseDeepLinks.Callaro.getLink() + "/?link=true&error=true";
    }

    static public final String onboardErrorLink() {
        return BaseDeepLinks.Onboard.getLink() + "/?link=true&error=true";
    }

    static public final String malformedUrl() {
        return BaseDeepLinks.CallaroErrorInner.getLink();
    }

    static public final String featureUnavailableMessage() {
        return "This feature is currently unavailable.";
    }

}
