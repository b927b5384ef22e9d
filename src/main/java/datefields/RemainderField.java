package datefields;

import org.joda.time.field.FieldUtils;

import org.joda.time.DateTimeFieldType;

/**
 * Presents the non-negative remainder of a wrapped Joda field's value after dividing by a whole
 * divisor, for example the year within its century. The value always lies in 0..divisor-1. Writes
 * keep the floor quotient and replace only the remainder. The rounding and remainder operations go
 * straight to the wrapped field. Instances can be built from a DividedField, so the two views
 * share one wrapped field and divisor.
 */
public class RemainderField extends DelegatingField {
    private static final long serialVersionUID = 5708241235177666790L;
    /**
     * The interval over which the value cycles; built from a DividedField, this is that field's
     * scaled duration field.
     */
    final org.joda.time.DurationField rangeDurationField;
    final org.joda.time.DurationField durationField;
    final int divisor;

    public RemainderField(org.joda.time.DateTimeField field, org.joda.time.DurationField rangeField, DateTimeFieldType dateTimeFieldType, int divisor) {
        super(field, dateTimeFieldType);
        // A divisor below 2 is rejected because the value range would collapse to zero width.
        if (divisor < 2) {
            throw new IllegalArgumentException("The divisor must be at least 2");
        }
        this.rangeDurationField = rangeField;
        this.durationField = field.getDurationField();
        this.divisor = divisor;
    }

    // Quotient rounded toward negative infinity.
    private int quotientOf(int value) {
        // Floor division: -1 with divisor 10 gives (0/10) - 1 = -1, so negative wrapped values
        // keep a consistent quotient.
        return value >= 0 ? value / this.divisor : ((value + 1) / this.divisor) - 1;
    }

    @Override
    public long roundHalfEven(long instant) {
        return getField().roundHalfEven(instant);
    }

    @Override
    public long roundHalfFloor(long instant) {
        return getField().roundHalfFloor(instant);
    }

    @Override
    public long set(long instant, int value) {
        // Only 0..divisor-1 is accepted; anything else raises Joda's IllegalFieldValueException.
        FieldUtils.verifyValueBounds(this, value, 0, this.divisor - 1);
        int quotient = quotientOf(getField().get(instant));
        // Replaces the low part: with wrapped 1987 and divisor 100, setting 5 keeps quotient 19
        // and writes 1905.
        return getField().set(instant, (quotient * this.divisor) + value);
    }

    @Override
    public int get(long instant) {
        int value = getField().get(instant);
        if (value >= 0) {
            return value % this.divisor;
        }
        // Floor modulo for negatives: -1 with divisor 10 gives 9, and -10 gives 0, so results stay
        // within 0..divisor-1.
        return ((value + 1) % this.divisor) + (this.divisor - 1);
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
    public long remainder(long instant) {
        return getField().remainder(instant);
    }

    @Override
    public long roundCeiling(long instant) {
        return getField().roundCeiling(instant);
    }

    @Override
    public long roundFloor(long instant) {
        return getField().roundFloor(instant);
    }

    @Override
    public long roundHalfCeiling(long instant) {
        return getField().roundHalfCeiling(instant);
    }

    public RemainderField(DividedField source) {
        // Keeps the DividedField's field type for the remainder view.
        this(source, source.getType());
    }

    public RemainderField(DividedField source, DateTimeFieldType dateTimeFieldType) {
        // Defaults the duration field to the wrapped field's own unit, for example years.
        this(source, source.getField().getDurationField(), dateTimeFieldType);
    }

    public RemainderField(DividedField source, org.joda.time.DurationField range, DateTimeFieldType dateTimeFieldType) {
        // Wraps the DividedField's underlying field, not the DividedField itself, so reads see the
        // undivided value.
        super(source.getField(), dateTimeFieldType);
        // Inherits a divisor that DividedField already requires to be at least 2, so this
        // constructor does not check it again.
        this.divisor = source.divisor;
        this.durationField = range;
        this.rangeDurationField = source.durationField;
    }
}
