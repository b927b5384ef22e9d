/*
 * Parses a DataStore preferences protobuf map from a stream. A malformed protobuf is rethrown as
 * DataStore's CorruptionException with the original error as its cause, and other exceptions pass
 * through unchanged.
 */
package app.prefs.serial

import androidx.datastore.core.CorruptionException
import androidx.datastore.preferences.PreferencesProto.PreferenceMap
import androidx.datastore.preferences.protobuf.InvalidProtocolBufferException
import java.io.InputStream

abstract class PreferencesSerializer {
    companion object {
        fun parse(input: InputStream): PreferenceMap {
            try {
                return PreferenceMap.parseFrom(input)
            } catch (exception: InvalidProtocolBufferException) {
                throw CorruptionException("Unable to parse preferences proto.", exception)
            }
        }
    }
}
