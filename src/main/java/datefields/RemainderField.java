package datefields;

import org.joda.time.field.FieldUtils;

import org.joda.time.DateTimeFieldType;

/**
 * Exposes the wrapped value modulo divisor, always within 0..divisor-1. With divisor 3, -1 gives
 * 2.
 */
public class RemainderField extends DelegatingField {
    private static final long serialVersionUID = 5708241235177666790L;
    final org.joda.time.DurationField rangeDurationField;
    final org.joda.time.DurationField durationField;
    final int divisor;

    public RemainderField(org.joda.time.DateTimeField field, org.joda.time.DurationField d2, DateTimeFieldType dateTimeFieldType, int i) {
        super(field, dateTimeFieldType);
        if (i < 2) {
            throw new IllegalArgumentException("The divisor must be at least 2");
        }
        this.rangeDurationField = d2;
        this.durationField = field.getDurationField();
        this.divisor = i;
    }

    // Quotient rounded toward negative infinity.
    private int quotientOf(int value) {
        return value >= 0 ? value / this.divisor : ((value + 1) / this.divisor) - 1;
    }

    @Override
    public long roundHalfEven(long j) {
        return getField().roundHalfEven(j);
    }

    @Override
    public long roundHalfFloor(long j) {
        return getField().roundHalfFloor(j);
    }

    @Override
    public long set(long j, int value) {
        // Keeps the quotient. With divisor 3, setting 2 on wrapped 7 writes 2 * 3 + 2 = 8.
        FieldUtils.verifyValueBounds(this, value, 0, this.divisor - 1);
        int quotient = quotientOf(getField().get(j));
        return getField().set(j, (quotient * this.divisor) + value);
    }

    @Override
    public int get(long j) {
        int b = getField().get(j);
        if (b >= 0) {
            return b % this.divisor;
        }
        int div = this.divisor;
        // With divisor 3, -4 gives (-3 % 3) + 2 = 2.
        return ((b + 1) % this.divisor) + (div - 1);
    }

    @Override
    public org.joda.time.DurationField getDurationField() {
        return this.durationField;
    }

    @Override
    public int getMaximumValue() {
        return this.divisor - 1;
    }

    @Override
    public int getMinimumValue() {
        return 0;
    }

    @Override
    public org.joda.time.DurationField getRangeDurationField() {
        return this.rangeDurationField;
    }

    @Override
    public long remainder(long j) {
        return getField().remainder(j);
    }

    @Override
    public long roundCeiling(long j) {
        return getField().roundCeiling(j);
    }

    @Override
    public long roundFloor(long j) {
        return getField().roundFloor(j);
    }

    @Override
    public long roundHalfCeiling(long j) {
        return getField().roundHalfCeiling(j);
    }

    public RemainderField(DividedField source) {
        this(source, source.getType());
    }

    public RemainderField(DividedField source, DateTimeFieldType field) {
        this(source, source.getField().getDurationField(), field);
    }

    /**
     * Pairs with a DividedField by wrapping the same inner field and sharing its divisor. No
     * divisor check is needed because DividedField already requires at least 2.
     */
    public RemainderField(DividedField source, org.joda.time.DurationField range, DateTimeFieldType field) {
        super(source.getField(), field);
        this.divisor = ((DividedField) source).divisor;
        this.durationField = range;
        // The divided field's scaled unit becomes this field's range.
        this.rangeDurationField = ((DividedField) source).durationField;
    }
}
