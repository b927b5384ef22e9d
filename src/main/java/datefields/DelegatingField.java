/*
 * Adapts a supported Joda DateTimeField under a new field type by forwarding value reads and
 * writes, duration fields and leniency to it. Operations not overridden here fall back to
 * BaseDateTimeField defaults, which are built on get, set and the duration fields. Subclasses
 * reach the wrapped field through getField to derive their own values from it.
 */
package datefields;

import org.joda.time.field.BaseDateTimeField;

import org.joda.time.DateTimeFieldType;

public abstract class DelegatingField extends BaseDateTimeField {
    private static final long serialVersionUID = 203115783733757597L;
    /**
     * The wrapped field; non-null and supported after construction. Every override here reads
     * through it.
     */
    private final org.joda.time.DateTimeField iField;

    /**
     * The wrapped field must be non-null and report isSupported() true. Otherwise construction fails with
     * IllegalArgumentException.
     */
    protected DelegatingField(org.joda.time.DateTimeField field, DateTimeFieldType dateTimeFieldType) {
        super(dateTimeFieldType);
        if (field == null) {
            throw new IllegalArgumentException("The field must not be null");
        } else if (field.isSupported()) {
            this.iField = field;
        } else {
            throw new IllegalArgumentException("The field must be supported");
        }
    }

    @Override
    public long set(long instant, int value) {
        // Writes directly to the wrapped field with no bounds check of its own; the wrapped field
        // enforces its limits.
        return this.iField.set(instant, value);
    }

    public final org.joda.time.DateTimeField getField() {
        return this.iField;
    }

    @Override
    public int get(long instant) {
        return this.iField.get(instant);
    }

    @Override
    public org.joda.time.DurationField getDurationField() {
        return this.iField.getDurationField();
    }

    @Override
    public org.joda.time.DurationField getRangeDurationField() {
        return this.iField.getRangeDurationField();
    }

    @Override
    public boolean isLenient() {
        return this.iField.isLenient();
    }
}
