/*
 * Base for iterators whose final remove always throws UnsupportedOperationException; subclasses
 * supply hasNext and next.
 */
package app.collect;

import java.util.Iterator;

public abstract class UnmodifiableIterator implements Iterator 
{

	protected UnmodifiableIterator() {
	}

	@Override
	public final void remove() 
	{
		throw new UnsupportedOperationException();
	}
}
