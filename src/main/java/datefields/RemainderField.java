package datefields;

import gl.d_2;

import org.joda.time.DateTimeFieldType;

/**
 * Exposes the wrapped value modulo divisor, always within 0..divisor-1. With divisor 3, -1 gives
 * 2.
 */
public class RemainderField extends DelegatingField {
    private static final long serialVersionUID = 5708241235177666790L;
    final dl.d_2 rangeDurationField;
    final dl.d_2 durationField;
    final int divisor;

    public RemainderField(dl.b_2 field, dl.d_2 d2, DateTimeFieldType dateTimeFieldType, int i) {
        super(field, dateTimeFieldType);
        if (i < 2) {
            throw new IllegalArgumentException("The divisor must be at least 2");
        }
        this.rangeDurationField = d2;
        this.durationField = field.i();
        this.divisor = i;
    }

    // Quotient rounded toward negative infinity.
    private int quotientOf(int value) {
        return value >= 0 ? value / this.divisor : ((value + 1) / this.divisor) - 1;
    }

    @Override
    public long A(long j) {
        return getField().A(j);
    }

    @Override
    public long B(long j) {
        return getField().B(j);
    }

    @Override
    public long C(long j, int value) {
        // Keeps the quotient. With divisor 3, setting 2 on wrapped 7 writes 2 * 3 + 2 = 8.
        d_2.h(this, value, 0, this.divisor - 1);
        int quotient = quotientOf(getField().b(j));
        return getField().C(j, (quotient * this.divisor) + value);
    }

    @Override
    public int b(long j) {
        int b = getField().b(j);
        if (b >= 0) {
            return b % this.divisor;
        }
        int div = this.divisor;
        // With divisor 3, -4 gives (-3 % 3) + 2 = 2.
        return ((b + 1) % this.divisor) + (div - 1);
    }

    @Override
    public dl.d_2 i() {
        return this.durationField;
    }

    @Override
    public int l() {
        return this.divisor - 1;
    }

    @Override
    public int m() {
        return 0;
    }

    @Override
    public dl.d_2 p() {
        return this.rangeDurationField;
    }

    @Override
    public long w(long j) {
        return getField().w(j);
    }

    @Override
    public long x(long j) {
        return getField().x(j);
    }

    @Override
    public long y(long j) {
        return getField().y(j);
    }

    @Override
    public long z(long j) {
        return getField().z(j);
    }

    public RemainderField(DividedField source) {
        this(source, source.q());
    }

    public RemainderField(DividedField source, DateTimeFieldType field) {
        this(source, source.getField().i(), field);
    }

    /**
     * Pairs with a DividedField by wrapping the same inner field and sharing its divisor. No
     * divisor check is needed because DividedField already requires at least 2.
     */
    public RemainderField(DividedField source, dl.d_2 range, DateTimeFieldType field) {
        super(source.getField(), field);
        this.divisor = ((DividedField) source).divisor;
        this.durationField = range;
        // The divided field's scaled unit becomes this field's range.
        this.rangeDurationField = ((DividedField) source).durationField;
    }
}
