/*
 * Reads and writes values in the app's shared preferences through one companion accessor.
 * Primitive values are stored directly under the string from key.getKey(). Objects go through
 * readObject and writeObject as JSON: Gson writes them and JsonUtils parses them back into the
 * requested class. Every write opens a new editor and commits it at once, and writing a null
 * object removes the entry. The bottom region only forwards to the methods above under other
 * names.
 */
package app.util

import android.content.SharedPreferences
import au.com.belsato.crma.app.AppCoordinator
import au.com.belsato.crma.data.api.models.PropertyEnvironment
import au.com.belsato.crma.utility.JsonUtils
import com.google.gson.Gson
import app.environment.BannerState
import app.member.profile.UserModel
import app.model2.AuthCredentials
import java.util.Date
import kotlin.reflect.KClass

abstract class AppPreferences {

    companion object PreferencesAccessor {
        /**
         * Fetched anew on every call, so each read and write uses whatever store AppCoordinator
         * returns at that moment.
         */
        fun getPreferences(): SharedPreferences {
            return AppCoordinator.getInstance().getSharedPreferences()
        }

        fun putString(key: String, value: String?) {
            val editor = getPreferences().edit()
            editor.putString(key, value)
            // commit persists synchronously on the calling thread, and its boolean result is
            // dropped.
            editor.commit()
        }

        /**
         * Takes a raw string key, unlike the PreferenceKey methods; an absent key gives null.
         */
        fun getString2(key: String): String? {
            val preferences = getPreferences()
            return preferences.getString(key, null)
        }

        fun getInt2(key: PreferenceKey): Int {
            // A missing key reads as 0, so it cannot be told apart from a stored zero.
            return getPreferences().getInt(key.getKey(), 0)
        }

        fun putInt(key: PreferenceKey, value: Int) {
            val editor = getPreferences().edit()
            editor.putInt(key.getKey(), value)
            editor.commit()
        }

        fun getLong2(key: PreferenceKey): Long {
            return getPreferences().getLong(key.getKey(), 0)
        }

        fun putLong(key: PreferenceKey, value: Long) {
            val editor = getPreferences().edit()
            editor.putLong(key.getKey(), value)
            editor.commit()
        }

        fun getObjectValue(key: PreferenceKey) :UserModel? {
            // Parses the JSON that putObject saved under the same key; an absent key gives null.
            return readObject(key.getKey(), UserModel::class) as UserModel?
        }

        fun putObject(key: PreferenceKey, value: UserModel?) {
            writeObject(key.getKey(), value)
        }

        fun getPropertyEnvironment(key: PreferenceKey) :PropertyEnvironment? {
            return readObject(key.getKey(), PropertyEnvironment::class) as PropertyEnvironment?
        }

        fun putPropertyEnvironment(key: PreferenceKey, property: PropertyEnvironment?) {
            writeObject(key.getKey(), property)
        }

        fun putDate(key: PreferenceKey, value: Date?) {
            // Stored as a JSON string like the other objects, not as a long.
            writeObject(key.getKey(), value);
        }

        fun getRecordValue(key: PreferenceKey) :BannerState? {
            return readObject(key.getKey(), BannerState::class) as BannerState?
        }

        fun putRecordValue(key: PreferenceKey, recordValue: BannerState?) {
            writeObject(key.getKey(), recordValue)
        }

        fun getUserSettingValue(key: PreferenceKey) : AuthCredentials.Bundle? {
            return readObject(key.getKey(), AuthCredentials.Bundle::class) as AuthCredentials.Bundle?
        }

        fun putUserSettingValue(key: PreferenceKey, userSettingsValue: AuthCredentials.Bundle?) {
            writeObject(key.getKey(), userSettingsValue)
        }

        fun getBoolean2(key: PreferenceKey, defaultValue: Boolean = false):Boolean{
            // Unlike the other getters, this lets the caller choose what an absent key returns;
            // the default is false.
            return getPreferences().getBoolean(key.getKey(), defaultValue)
        }

        fun putBoolean(key: PreferenceKey, value: Boolean){
            val editor = getPreferences().edit()
            editor.putBoolean(key.getKey(), value);
            editor.commit();
        }

        @Suppress("UNCHECKED_CAST")
        fun getStringArray(key: PreferenceKey) : Array<String>? {
            return readObject(key.getKey(), Array<String>::class) as Array<String>?
        }

        fun putStringArray(key: PreferenceKey, ids: Array<String>?){
            writeObject(key.getKey(), ids)
        }

        // Values are stored as JSON strings.
        private fun readObject(key: String, kClass: KClass<*>): Any? {
            val prefs = getPreferences()
            val json = prefs.getString(key, null)

            // When no string is stored, this returns null without calling the parser.
            return json?.let { JsonUtils.fromJson(it, kClass) }
        }

        private fun writeObject(key: String, value: Any?) {
            val editor = getPreferences().edit()
            // A null value gives a null JSON string, and putString with null removes the key, so a
            // later readObject returns null.
            val json = value?.let { Gson().toJson(it) }
            editor.putString(key, json)
            editor.commit()
        }

        //region The accessors above under the names their callers use
        @JvmField
        val companion: PreferencesAccessor = this

        /**
         * Both companion and instance return this same object, for callers that reach it under
         * those names.
         */
        val instance: PreferencesAccessor get() = this

        fun getString(key: String): String? = getString2(key)

        fun getBoolean(key: PreferenceKey, defaultValue: Boolean = false): Boolean = getBoolean2(key, defaultValue)

        fun getInt(key: PreferenceKey): Int = getInt2(key)

        fun getLong(key: PreferenceKey): Long = getLong2(key)

        /**
         * load, getBannerState and getRecordValue all read the same JSON entry, and save and
         * setBannerState write it.
         */
        fun load(key: PreferenceKey): BannerState? = getRecordValue(key)

        fun save(key: PreferenceKey, value: BannerState?) = putRecordValue(key, value)

        fun getBannerState(key: PreferenceKey): BannerState? = getRecordValue(key)

        fun setBannerState(key: PreferenceKey, value: BannerState?) = putRecordValue(key, value)
        //endregion
    }

}
