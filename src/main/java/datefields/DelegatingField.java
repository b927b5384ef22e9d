package datefields;

import gl.a_2;

import org.joda.time.DateTimeFieldType;

public abstract class DelegatingField extends a_2 {
    private static final long serialVersionUID = 203115783733757597L;
    private final dl.b_2 iField;

    /**
     * The wrapped field must be non-null and report v() true. Otherwise construction fails with
     * IllegalArgumentException.
     */
    protected DelegatingField(dl.b_2 field, DateTimeFieldType dateTimeFieldType) {
        super(dateTimeFieldType);
        if (field == null) {
            throw new IllegalArgumentException("The field must not be null");
        } else if (field.v()) {
            this.iField = field;
        } else {
            throw new IllegalArgumentException("The field must be supported");
        }
    }

    @Override
    public long C(long j, int i) {
        return this.iField.C(j, i);
    }

    public final dl.b_2 getField() {
        return this.iField;
    }

    @Override
    public int b(long j) {
        return this.iField.b(j);
    }

    @Override
    public dl.d_2 i() {
        return this.iField.i();
    }

    @Override
    public dl.d_2 p() {
        return this.iField.p();
    }

    @Override
    public boolean s() {
        return this.iField.s();
    }
}
