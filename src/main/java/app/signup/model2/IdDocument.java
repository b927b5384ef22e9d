/*
 * Declares a getter and setter for each document property: check id, number, type, status, expiry,
 * issued state and issued country code. All are plain Strings, and the interface implies no format
 * or validation.
 */
package app.signup.model2;

public interface IdDocument
{
    public String getCheckId();

    public void setIssuedCountryCode(String issuedCountryCode);

    public String getNumber();

    public String getStatus();

    public String getType();

    public String getIssuedState();

    public void setCheckId(String checkId);

    public String getIssuedCountryCode();

    public void setNumber(String number);

    public void setIssuedState(String issuedState);

    public void setType(String type);

    public String getExpiry();

    public void setExpiry(String expiry);

    public void setStatus(String status);
}
