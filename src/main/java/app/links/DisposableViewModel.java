package app.links;

import androidx.lifecycle.ViewModel;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import org.jetbrains.annotations.NotNull;

public class DisposableViewModel extends ViewModel {
    @NotNull
    private final CompositeDisposable disposables = new CompositeDisposable();

    public final CompositeDisposable getDisposables() {
        return this.disposables;
    }

    @Override
    protected void onCleared() {
        // The superclass clears first; after that, dispose() is called only while isDisposed() returns false.
        super.onCleared();
        CompositeDisposable compositeDisposable = this.disposables;

        if (!compositeDisposable.isDisposed()) {
            compositeDisposable.dispose();
        }
    }
}
