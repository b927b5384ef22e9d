package app.callbacks

import au.com.belsato.crma.app.CrownApplication
import au.com.belsato.crma.utility.JsonUtils

/**
 * Shared logic for loading a JSON file from assets and parsing it.
 * Subclasses define the asset file name and the model class to parse into.
 */
abstract class AssetJsonLoader {

    abstract val modelClass: Class<*>

    abstract val assetFileName: String

    private fun readAssetBytes(): ByteArray {
        val context = CrownApplication.instance()
        // ".json" is appended here, so assetFileName must omit it. A missing asset throws
        // IOException.
        return context.assets.open("$assetFileName.json").use { it.readBytes() }
    }

    /**
     * Callers must cast the result to modelClass themselves.
     */
    fun load(): Any? = JsonUtils.parseBytes(readAssetBytes(), modelClass)
}
