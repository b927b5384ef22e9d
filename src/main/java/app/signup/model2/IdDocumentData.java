/*
 * Mutable holder implementing IdDocument with one nullable String field per property. Each setter
 * stores its argument as given, and each getter returns the stored value with no checks, copying
 * or defaults. Every field starts null until it is set, so callers must handle null from any
 * getter. Nothing is synchronized, so an instance shared across threads needs outside
 * coordination.
 */
package app.signup.model2;

import org.jetbrains.annotations.Nullable;

public final class IdDocumentData implements IdDocument
{

    /**
     * Null until setCheckId runs; no default value is assigned.
     */
    @Nullable
    private String checkId;

    @Nullable
    private String issuedCountryCode;
    @Nullable
    private String number;
    @Nullable
    private String status;
    @Nullable
    private String type;

    @Nullable
    private String issuedState;
    /**
     * Kept as a String, so this class enforces no date format.
     */
    @Nullable
    private String expiry;

    @Override
    public String getCheckId()
    {
        return this.checkId;
    }

    @Override
    public void setIssuedCountryCode(String issuedCountryCode)
    {
        // Null and empty strings are stored unchanged, with no trimming or validation.
        this.issuedCountryCode = issuedCountryCode;
    }

    @Override
    public String getNumber()
    {
        return this.number;
    }

    @Override
    public String getStatus()
    {
        return this.status;
    }

    @Override
    public String getType()
    {
        return this.type;
    }

    @Override
    public String getIssuedState()
    {
        return this.issuedState;
    }

    @Override
    public void setCheckId(String checkId)
    {
        this.checkId = checkId;
    }

    @Override
    public String getIssuedCountryCode()
    {
        return this.issuedCountryCode;
    }

    @Override
    public void setNumber(String number)
    {
        this.number = number;
    }

    @Override
    public void setIssuedState(String issuedState)
    {
        this.issuedState = issuedState;
    }

    @Override
    public void setType(String type)
    {
        this.type = type;
    }

    @Override
    public String getExpiry() {
        return expiry;
    }

    @Override
    public void setExpiry(String expiry) {
        this.expiry = expiry;
    }

    @Override
    public void setStatus(String status) {
        this.status = status;
    }
}
