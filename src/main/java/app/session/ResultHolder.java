/*
 * Exposes a held Result and lets the holder clear it.
 */
package app.session;

import au.com.belsato.crma.utility.Result;

public interface ResultHolder {
    void clear();

    Result getResult();
}
