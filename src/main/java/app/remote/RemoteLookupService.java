package app.remote;

import vi.n_2;

/**
 * Two lookups returning n_2: one keyed by a code string, one by a token.
 */
public interface RemoteLookupService {
    n_2 fetchByCode(String str);

    n_2 fetchByToken(String str);
}
