/*
 * Compares objects key by key in a chain. startChain returns the undecided ACTIVE instance, and
 * each compare call on it returns ACTIVE again on a tie. On the first non-zero result it returns
 * the fixed LESS or GREATER instance, which returns itself for every later call, so later keys are
 * never evaluated. Callers chain comparisons in priority order and finish with signum. For
 * example, startChain().compareInt(3,3).compareLong(1,5).compareInt(9,0).signum() ties, then
 * yields LESS, skips the last pair, and returns -1.
 */
package app.collect;

import com.google.common.primitives.Ints;

import java.util.Comparator;

public abstract class ComparisonResult
{
    // Still undecided: keeps comparing until one comparison gives a non-zero sign,
    // then switches to a fixed result that ignores all further comparisons.
    private static final ComparisonResult ACTIVE = new ComparisonResult()
    {
        @Override
        public ComparisonResult compareInt(int left, int right)
        {
            // Ints.compare is used instead of subtraction, so extreme values such as MIN_VALUE
            // against 1 cannot overflow into the wrong sign.
            return fromSign(Ints.compare(left, right));
        }

        @Override
        public ComparisonResult compareLong(long left, long right)
        {
            return fromSign(com.google.common.primitives.Longs.compare(left, right));
        }

        @Override
        public ComparisonResult compareWith(Object leftObject, Object rightObject, Comparator comparator)
        {
            // The comparator is called only while the chain is still undecided; raw types mean a
            // comparator that cannot handle these objects fails at run time.
            return fromSign(comparator.compare(leftObject, rightObject));
        }


        @Override
        public ComparisonResult compareBoolean(boolean left, boolean right)
        {
            return fromSign(com.google.common.primitives.Booleans.compare(left, right));
        }

        @Override
        public ComparisonResult compareBooleanReversed(boolean left, boolean right)
        {
            // The arguments are swapped so true ranks before false: (true, false) compares false
            // with true, which is negative, giving LESS.
            return fromSign(com.google.common.primitives.Booleans.compare(right, left));
        }

        @Override
        public int signum()
        {
            // Zero means every comparison so far tied, or none was made.
            return 0;
        }

        ComparisonResult fromSign(int sign)
        {
            // Any negative or positive magnitude collapses to LESS or GREATER, so a comparator
            // returning -7 still makes signum return -1.
            return sign < 0 ? LESS : sign > 0 ? GREATER : ACTIVE;
        }
    };

    public static ComparisonResult startChain()
    {
        return ACTIVE;
    }

    public abstract ComparisonResult compareInt(int left, int right);

    public abstract ComparisonResult compareLong(long left, long right);

    public abstract ComparisonResult compareWith(Object leftObject, Object rightObject, Comparator comparator);


    public abstract ComparisonResult compareBoolean(boolean left, boolean right);

    public abstract ComparisonResult compareBooleanReversed(boolean left, boolean right);

    public abstract int signum();

    /**
     * The private constructor limits subclasses to those nested here, so the undecided instance
     * and the two fixed results are the only kinds.
     */
    private ComparisonResult()
    {
    }

    private static final class FixedComparison extends ComparisonResult
    {
        /**
         * Only -1 or 1, as set by LESS and GREATER below.
         */
        final int value;

        FixedComparison(int value)
        {
            this.value = value;
        }

        @Override
        public ComparisonResult compareInt(int left, int right)
        {
            return this;
        }

        @Override
        public ComparisonResult compareLong(long left, long right)
        {
            return this;
        }

        @Override
        public ComparisonResult compareWith(Object left, Object right, Comparator comparator)
        {
            return this;
        }


        @Override
        public ComparisonResult compareBoolean(boolean left, boolean right)
        {
            return this;
        }

        @Override
        public ComparisonResult compareBooleanReversed(boolean left, boolean right)
        {
            return this;
        }

        @Override
        public int signum()
        {
            return value;
        }
    }

    /**
     * These are read only when a compare method runs, so creating them after ACTIVE during class
     * initialisation does no harm.
     */
    private static final ComparisonResult LESS = new FixedComparison(-1);
    private static final ComparisonResult GREATER = new FixedComparison(1);
}
