package viewer

import androidx.lifecycle.LiveData
import app.rewards.base.RewardsBaseFragment
import java.io.File

/**
 * A PDF screen's view model: where the document is cached, the name it is shown and saved under,
 * and the downloaded file (or the failure) for the screen to show.
 */
abstract class BasePdfViewModel : RewardsBaseFragment() {

    abstract val fileName: String

    abstract val cachePath: String

    abstract val stateLiveData: LiveData<Result<File>>

    override fun getTitleText(): String = fileName
}
