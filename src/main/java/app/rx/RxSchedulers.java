package app.rx;

import vi.a_2;
import vi.c_2;
import vi.d_2;
import vi.n_2;
import vi.r_2;
import vi.s_2;

/**
 * Each factory returns a method reference to one of the private helpers below, and each helper
 * chains two calls on the upstream.
 */
public abstract class RxSchedulers {

    public static d_2 completableSchedulers() {
        return RxSchedulers::applyCompletableSchedulers;
    }

    private static c_2 applyCompletableSchedulers(a_2 upstream) {
        return upstream.o(oj.a_2.b())
            .i(xi.a_2.a());
    }

    public static s_2 singleSchedulers() {
        return RxSchedulers::applySingleSchedulers;
    }

    private static r_2 applySingleSchedulers(n_2 upstream) {
        return upstream.x(oj.a_2.a())
            .r(xi.a_2.a());
    }

    public static s_2 singleIoSchedulers() {
        return RxSchedulers::applySingleIoSchedulers;
    }

    /**
     * Identical to applySingleSchedulers except that x receives oj.a_2.b() instead of oj.a_2.a().
     */
    private static r_2 applySingleIoSchedulers(n_2 upstream) {
        return upstream.x(oj.a_2.b())
            .r(xi.a_2.a());
    }
}
