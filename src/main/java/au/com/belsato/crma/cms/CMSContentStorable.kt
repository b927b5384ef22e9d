/*
 * Keeps one CMS content model in three tiers: a memory copy that subclasses hold, a JSON cache
 * file in app storage, and a bundled JSON asset, with a default model as the last resort.
 * Subclasses supply the CMS path, model class, file name, default and memory accessors. load()
 * decodes the bundled asset into the subclass, then fetches the path through the gateway and
 * passes the decoded result to setModel. setModel updates memory and the cache file. getModel
 * reads memory first, then falls back to the cache file or asset.
 */
package au.com.belsato.crma.cms

import app.content.model.HashedModel
import au.com.belsato.crma.app.AppCoordinator
import au.com.belsato.crma.app.CrownApplication
import au.com.belsato.crma.data.api.models.PropertyEnvironment
import au.com.belsato.crma.data.api.rx.errors.ErrorAnalytics
import au.com.belsato.crma.data.api.rx.remote.RemoteGatewayImpl
import au.com.belsato.crma.utility.JsonUtils
import app.source.SuspendingSource
import timber.log.Timber
import retrofit2.HttpException
import environment.AppEnvironment
import kotlinx.coroutines.Dispatchers
import java.io.File
import kotlinx.coroutines.withContext

abstract class CMSContentStorable {


    /**
     * Taken from the AppCoordinator singleton when a subclass is constructed, so the coordinator
     * must be ready before any subclass is built.
     */
    private val cmsGateway: RemoteGatewayImpl = AppCoordinator.getInstance().getRemoteGateway()
    /** The content's path on the CMS, which the gateway fetches. */
    abstract fun getTag(): String

    abstract fun getModelClass(): Class<out HashedModel>

    abstract fun getFileName(): String

    abstract fun getDefaultModel(): HashedModel

    abstract fun getFromMemory(): HashedModel?

    abstract fun setSeededData(model: HashedModel?)

    abstract fun setMemoryModel(model: HashedModel?)

    // What the subclasses read while they are built: the bundled model and the current one (the
    // cached copy, else the bundled one).
    @get:JvmName("seededDataValue")
    protected val seededData: HashedModel get() = getSeededData()

    @get:JvmName("modelValue")
    protected val model: HashedModel? get() = getModel()

    // The getters above under the property names this class reads.
    private val tag: String @JvmName("tagValue") get() = getTag()
    private val modelClass: Class<out HashedModel> @JvmName("modelClassValue") get() = getModelClass()
    private val fileName: String @JvmName("fileNameValue") get() = getFileName()
    private val defaultModel: HashedModel @JvmName("defaultModelValue") get() = getDefaultModel()


    /**
     * The cache file sits in the app's files directory; a file name of "foo" gives "foo.json".
     */
    private fun cacheFile(): File {
        return File(CrownApplication.getInstance().filesDir, "${fileName}.json")

    }

    /**
     * A missing asset makes assets.open throw, and nothing here catches it.
     */
    private fun readSeededBytes(): ByteArray {
        val inputStream = CrownApplication.getInstance().assets.open("${fileName}.json")
        return inputStream.use { it.readBytes() }
    }

    /**
     * An existing cache file wins over the asset. Only a decoding failure falls back to the
     * default model; a read failure escapes.
     */
    private fun loadModel(): HashedModel {
        val data = if (!cacheFile().exists()) {
            Timber.e("Reading From SeededData ${this::class.simpleName}")
            readSeededBytes()
        } else {
            Timber.e("Reading From File ${this::class.simpleName}")
            cacheFile().readBytes()
        }

        // Falls back to the default model if decoding fails
        return try {
            Timber.e("Decoding From ${data::class.simpleName}  ${this::class.simpleName}")
            JsonUtils.parseBytes(data, modelClass) as HashedModel
        } catch (e: Exception) {
            Timber.e(e)
            defaultModel
        }
    }

    /**
     * A seeding failure is only logged. Network, HTTP, null-body and decoding failures are logged
     * and reported, never rethrown, so the memory and cache copies stay unchanged.
     */
    suspend fun load(force: Boolean) {
        try {
            setSeededData(getSeededData())
        } catch (e: Exception) {
            Timber.e("set seededData failure", e)
        }

        try {
            val response = cmsGateway.fetchJson(getTag())

            if (!response.isSuccessful) {
                throw HttpException(response)
            }

            // Decoding and setModel, including its file write, run on the Main dispatcher.
            withContext(Dispatchers.Main) {
                val data: HashedModel = JsonUtils.parseBytes(response.body()!!.bytes(), modelClass) as HashedModel
                setModel(data, force)
            }

            Timber.d("success: ${tag}")
        } catch (e: Exception) {

            Timber.w("failure: ${e.message}, $tag")
            Timber.w(e)
            ErrorAnalytics.reportError(e, null, tag, null)
        }
    }

    protected val location: PropertyEnvironment.Location
        get() = AppEnvironment.getInstance().getEnvironment().getLocation()

    /**
     * Re-reads and decodes the asset on every call, and any failure propagates to the caller.
     */
    fun getSeededData(): HashedModel {
        return JsonUtils.parseBytes(readSeededBytes(), modelClass) as HashedModel
    }


    /**
     * A model loaded from disk is not put into memory, so later calls read the file again.
     */
    fun getModel(): HashedModel {
        return getFromMemory()?.also {
            Timber.e("Return from Memory ${this::class.simpleName}")
        } ?: loadModel()
    }

    /**
     * Unless forced, nothing is written when memory already holds a model with the same content.
     * With empty memory, it always writes.
     */
    fun setModel(model:HashedModel, force: Boolean) {
        if (!force) {
            getFromMemory()?.also {
                if (it.isSameContent(model)) return
            }


        }
        Timber.e("Set to memory use from ${this::class.simpleName}")
        setMemoryModel(model)

        val encodedModel = JsonUtils.toJsonBytes(model)
        // Overwrites the cache file, which loadModel reads whenever memory is empty.
        cacheFile().writeBytes(encodedModel)
    }
}
