/*
 * Abstract base that gives each rewards screen its own downloader task, created with the instance,
 * and requires subclasses to supply title text.
 */
package app.rewards.base;

import app.links.DisposableViewModel;
import au.com.belsato.crma.utility.DownloaderTaskNew;

import org.jetbrains.annotations.NotNull;

public abstract class RewardsBaseFragment extends DisposableViewModel {
    @NotNull
    private DownloaderTaskNew downloaderTask = new DownloaderTaskNew();

    public abstract String getTitleText();

    protected final DownloaderTaskNew getDownloaderTask() {
        return this.downloaderTask;
    }
}
