package app.rewards.base;

import viewmodel2.BaseViewModel;
import au.com.belsato.crma.utility.DownloaderTaskNew;

import org.jetbrains.annotations.NotNull;

public abstract class RewardsBaseFragment extends BaseViewModel {
    @NotNull
    private DownloaderTaskNew downloaderTask = new DownloaderTaskNew();

    public abstract String getTitleText();

    protected final DownloaderTaskNew getDownloaderTask() {
        return this.downloaderTask;
    }
}
