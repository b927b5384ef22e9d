package app.remote;

import io.reactivex.rxjava3.core.Single;

/**
 * Two lookups returning Single: one keyed by a code string, one by a token.
 */
public interface RemoteLookupService {
    Single fetchByCode(String str);

    Single fetchByToken(String str);
}
