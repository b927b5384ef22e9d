/*
 * Stand-in for the ID-verification SDK's index of document issuers (com.prinovo vendor SDK, not
 * served by any registry): the issuing countries with their accepted documents, as configured
 * for the session (see SupportedDocuments).
 */
package com.prinovo.sdk.commons;

import java.util.List;
import java.util.Map;
import kotlin.Pair;

public final class IssuerIndex {

    public static final IssuerIndex instance = new IssuerIndex();

    private IssuerIndex() {
    }

    public Map<String, Pair<TripleString, List<StringFlagRecord>>> all() {
        return SupportedDocuments.instance.byCountry();
    }
}
