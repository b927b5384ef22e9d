package operators;

public final class TimedOperator extends SourceOperator {
    final boolean delayError;
    final int size;
    final boolean restart;
    final aj.a_2 timer;

    /**
     * Only stores its settings. Neither size nor timer is validated here.
     */
    public TimedOperator(vi.f_2 source, int size, boolean delayError, boolean restart, aj.a_2 timer) {
        super(source);
        this.size = size;
        this.delayError = delayError;
        this.restart = restart;
        this.timer = timer;
    }
}
