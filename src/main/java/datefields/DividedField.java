/*
 * Presents a wrapped Joda field divided by a whole divisor, for example a year shown as a century.
 * Reads use floor division, so negative values round toward negative infinity. Writes replace the
 * quotient but keep the wrapped value's remainder. The matching remainder is exposed by
 * RemainderField, which can be built from an instance of this class and reuses its divisor and
 * scaled duration field.
 */
package datefields;

import org.joda.time.field.FieldUtils;

import org.joda.time.DateTimeFieldType;
import org.joda.time.field.ScaledDurationField;

public class DividedField extends DelegatingField {
    private static final long serialVersionUID = 8318475124230605365L;
    /**
     * The wrapped unit scaled by the divisor, for example years ×100; null when the wrapped field
     * has no duration field.
     */
    final org.joda.time.DurationField durationField;
    final org.joda.time.DurationField rangeDurationField;
    final int divisor;
    /**
     * Floor-divided wrapped bounds: a wrapped range of 0..99 with divisor 10 gives 0..9.
     */
    private final int iMin;
    private final int iMax;

    public DividedField(org.joda.time.DateTimeField field, DateTimeFieldType dateTimeFieldType, int divisor) {
        // Uses the wrapped field's own range duration field as this field's range.
        this(field, field.getRangeDurationField(), dateTimeFieldType, divisor);
    }

    // Remainder that stays non-negative for negative values.
    private int remainderOf(int value) {
        int div = this.divisor;
        if (value >= 0) {
            return value % div;
        }
        // Floor modulo for negatives: value -1 with divisor 10 gives (0 % 10) + 9 = 9, and -10
        // gives (-9 % 10) + 9 = 0.
        return ((value + 1) % div) + (div - 1);
    }

    @Override
    public long set(long instant, int value) {
        // Rejects values outside iMin..iMax with Joda's IllegalFieldValueException before touching
        // the instant.
        FieldUtils.verifyValueBounds(this, value, this.iMin, this.iMax);
        // Keeps the low part: with wrapped 1987 and divisor 100, setting 20 writes 20*100 + 87 =
        // 2087.
        return getField().set(instant, (value * this.divisor) + remainderOf(getField().get(instant)));
    }

    @Override
    public long add(long instant, int value) {
        // Adding one divided unit adds divisor wrapped units; the product is not guarded against
        // int overflow.
        return getField().add(instant, value * this.divisor);
    }

    @Override
    public int get(long instant) {
        int value = getField().get(instant);
        int div = this.divisor;
        if (value >= 0) {
            return value / div;
        }
        // Floor division for negatives: -1/10 gives (0/10) - 1 = -1, -10 gives -1, and -11 gives
        // (-10/10) - 1 = -2.
        return ((value + 1) / div) - 1;
    }

    @Override
    public org.joda.time.DurationField getDurationField() {
        return this.durationField;
    }

    @Override
    public int getMaximumValue() {
        return this.iMax;
    }

    @Override
    public int getMinimumValue() {
        return this.iMin;
    }

    @Override
    public org.joda.time.DurationField getRangeDurationField() {
        org.joda.time.DurationField range = this.rangeDurationField;
        // Without an explicit range field, falls back to DelegatingField's, which is the wrapped
        // field's range duration field.
        return range != null ? range : super.getRangeDurationField();
    }

    @Override
    public long remainder(long instant) {
        // Reads the divided value at the wrapped field's remainder instant and writes it onto the
        // instant through this class's set.
        return set(instant, get(getField().remainder(instant)));
    }

    @Override
    public long roundFloor(long instant) {
        org.joda.time.DateTimeField wrapped = getField();
        // Drops the low part, for example 1987 becomes 1900, then floors with the wrapped field so
        // smaller units reset.
        return wrapped.roundFloor(wrapped.set(instant, get(instant) * this.divisor));
    }

    public DividedField(org.joda.time.DateTimeField field, org.joda.time.DurationField rangeField, DateTimeFieldType dateTimeFieldType, int divisor) {
        // The wrapped field is checked by the superclass before the divisor check runs.
        super(field, dateTimeFieldType);
        if (divisor >= 2) {
            org.joda.time.DurationField unitField = field.getDurationField();
            if (unitField == null) {
                this.durationField = null;
            } else {
                this.durationField = new ScaledDurationField(unitField, dateTimeFieldType.getDurationType(), divisor);
            }
            this.rangeDurationField = rangeField;
            this.divisor = divisor;
            int min = field.getMinimumValue();
            this.iMin = min >= 0 ? min / divisor : ((min + 1) / divisor) - 1;
            int max = field.getMaximumValue();
            this.iMax = max >= 0 ? max / divisor : ((max + 1) / divisor) - 1;
            return;
        }
        throw new IllegalArgumentException("The divisor must be at least 2");
    }
}
