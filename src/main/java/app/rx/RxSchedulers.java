/*
 * Supplies reusable RxJava transformers that move subscription work off the main thread and
 * deliver results on the Android main thread. Each public factory returns a method reference to a
 * private helper, which applies subscribeOn and then observeOn to the upstream, for use with
 * compose(). The Completable variant and singleIoSchedulers run on the io scheduler;
 * singleSchedulers runs on the computation scheduler.
 */
package app.rx;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.core.CompletableTransformer;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.core.SingleTransformer;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

public abstract class RxSchedulers {

    /**
     * The method reference satisfies CompletableTransformer's single apply method, so the result
     * can be passed to Completable.compose.
     */
    public static CompletableTransformer completableSchedulers() {
        return RxSchedulers::applyCompletableSchedulers;
    }

    private static CompletableSource applyCompletableSchedulers(Completable upstream) {
        // subscribeOn sets where the upstream is subscribed and observeOn sets where downstream
        // signals run, so onComplete and onError arrive on the main thread.
        return upstream.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Schedulers.computation() uses a bounded pool sized to the CPU count, so blocking work here
     * can hold up other computation tasks; singleIoSchedulers is the variant for that case.
     */
    public static <T> SingleTransformer<T, T> singleSchedulers() {
        return RxSchedulers::applySingleSchedulers;
    }

    private static <T> SingleSource<T> applySingleSchedulers(Single<T> upstream) {
        return upstream.subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread());
    }

    public static <T> SingleTransformer<T, T> singleIoSchedulers() {
        return RxSchedulers::applySingleIoSchedulers;
    }

    /**
     * Identical to applySingleSchedulers except that subscribeOn receives Schedulers.io() instead of Schedulers.computation().
     */
    private static <T> SingleSource<T> applySingleIoSchedulers(Single<T> upstream) {
        return upstream.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread());
    }
}
