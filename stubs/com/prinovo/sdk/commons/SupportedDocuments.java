/*
 * Stand-in for the ID-verification SDK's list of supported documents (com.prinovo vendor SDK, not
 * served by any registry). The vendor delivers the list with the session configuration; here it
 * is read from ConfigManager's "supportedDocuments" array:
 * [{"country": "Australia", "iso2": "AU", "iso3": "AUS", "documents": ["Passport", ...]}, ...].
 * Each country maps to (iso2, iso3, name) and its document types.
 */
package com.prinovo.sdk.commons;

import com.prinovo.sdk.core.ConfigManager;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.Pair;
import org.json.JSONArray;
import org.json.JSONObject;

public final class SupportedDocuments {

    public static final SupportedDocuments instance = new SupportedDocuments();

    private SupportedDocuments() {
    }

    /** Documents by country display name, or null when the configuration has none. */
    public Map<String, Pair<TripleString, List<StringFlagRecord>>> byCountry() {
        JSONArray list = ConfigManager.INSTANCE.getConfig().optJSONArray("supportedDocuments");
        if (list == null) return null;
        Map<String, Pair<TripleString, List<StringFlagRecord>>> map = new LinkedHashMap<>();
        for (int i = 0; i < list.length(); i++) {
            JSONObject entry = list.optJSONObject(i);
            if (entry == null) continue;
            String country = entry.optString("country", "");
            if (country.isEmpty()) continue;
            List<StringFlagRecord> documents = new ArrayList<>();
            JSONArray types = entry.optJSONArray("documents");
            for (int j = 0; types != null && j < types.length(); j++) {
                documents.add(new StringFlagRecord(types.optString(j), true));
            }
            TripleString codes = new TripleString(entry.optString("iso2", null), entry.optString("iso3", null), country);
            map.put(country, new Pair<>(codes, documents));
        }
        return map;
    }
}
