package app.links;

import androidx.lifecycle.ViewModel;

import org.jetbrains.annotations.NotNull;

public class DisposableViewModel extends ViewModel {
    @NotNull
    private final yi.a_2 disposables = new yi.a_2();

    public final yi.a_2 getDisposables() {
        return this.disposables;
    }

    @Override
    protected void onCleared() {
        // The superclass clears first; after that, d() is called only while e() returns false.
        super.onCleared();
        yi.a_2 compositeDisposable = this.disposables;

        if (!compositeDisposable.e()) {
            compositeDisposable.d();
        }
    }
}
