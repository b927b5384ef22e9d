/*
 * Subclasses supply delegate(), and toString returns that object's string form on every call.
 */
package app.collect;

public abstract class ToStringDelegate
{

    protected ToStringDelegate()
    {
    }

    protected abstract Object delegate();

    @Override
    public String toString()
    {
        return delegate().toString();
    }
}
