package datefields;

import gl.d_2;

import org.joda.time.DateTimeFieldType;
import org.joda.time.field.ScaledDurationField;

/**
 * Exposes the wrapped value divided by divisor and rounded toward negative infinity. With divisor
 * 3, 7 gives 2 and -1 gives -1.
 */
public class DividedField extends DelegatingField {
    private static final long serialVersionUID = 8318475124230605365L;
    final dl.d_2 durationField;
    final dl.d_2 rangeDurationField;
    final int divisor;
    private final int iMin;
    private final int iMax;

    public DividedField(dl.b_2 field, DateTimeFieldType dateTimeFieldType, int divisor) {
        this(field, field.p(), dateTimeFieldType, divisor);
    }

    // Remainder that stays non-negative for negative values.
    private int remainderOf(int value) {
        // With divisor 3, -1 gives (0 % 3) + 2 = 2 and -3 gives 0.
        int div = this.divisor;
        if (value >= 0) {
            return value % div;
        }
        return ((value + 1) % div) + (div - 1);
    }

    @Override
    public long C(long j, int value) {
        d_2.h(this, value, this.iMin, this.iMax);
        // Keeps the wrapped value's remainder. With divisor 3, setting 4 on wrapped 7 writes 12 +
        // 1 = 13.
        return getField().C(j, (value * this.divisor) + remainderOf(getField().b(j)));
    }

    @Override
    public long a(long j, int value) {
        // Adding n adds n * divisor to the wrapped field, and a large n overflows int.
        return getField().a(j, value * this.divisor);
    }

    @Override
    public int b(long j) {
        int b = getField().b(j);
        int div = this.divisor;
        if (b >= 0) {
            return b / div;
        }
        // Floor division for negatives: -4 with divisor 3 gives (-3 / 3) - 1 = -2.
        return ((b + 1) / div) - 1;
    }

    @Override
    public dl.d_2 i() {
        return this.durationField;
    }

    @Override
    public int l() {
        return this.iMax;
    }

    @Override
    public int m() {
        return this.iMin;
    }

    @Override
    public dl.d_2 p() {
        dl.d_2 range = this.rangeDurationField;
        // Falls back to the wrapped field's range when none was given.
        return range != null ? range : super.p();
    }

    @Override
    public long w(long j) {
        return C(j, b(getField().w(j)));
    }

    @Override
    public long y(long j) {
        dl.b_2 wrapped = getField();
        return wrapped.y(wrapped.C(j, b(j) * this.divisor));
    }

    public DividedField(dl.b_2 field, dl.d_2 rangeField, DateTimeFieldType dateTimeFieldType, int divisor) {
        super(field, dateTimeFieldType);
        // A divisor below 2 is rejected. The duration unit is scaled by divisor, or is null if the
        // wrapped field has none.
        if (divisor >= 2) {
            dl.d_2 unitField = field.i();
            if (unitField == null) {
                this.durationField = null;
            } else {
                this.durationField = new ScaledDurationField(unitField, dateTimeFieldType.h(), divisor);
            }
            this.rangeDurationField = rangeField;
            this.divisor = divisor;
            int m = field.m();
            // Bounds use the same floor division. A wrapped range of -5..59 with divisor 10 gives
            // -1..5.
            this.iMin = m >= 0 ? m / divisor : ((m + 1) / divisor) - 1;
            int l = field.l();
            this.iMax = l >= 0 ? l / divisor : ((l + 1) / divisor) - 1;
            return;
        }
        throw new IllegalArgumentException("The divisor must be at least 2");
    }
}
