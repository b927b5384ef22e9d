/*
 * Extends the read-only iterator to list iterators: add and set are final and always throw, like
 * the inherited remove, so no subclass can enable changes.
 */
package app.collect;

import java.util.ListIterator;

public abstract class UnmodifiableListIterator extends UnmodifiableIterator implements ListIterator
{
	protected UnmodifiableListIterator() {
	}

	@Override
	public final void add(Object e) {
		throw new UnsupportedOperationException();
	}

	@Override
	public final void set(Object e) {
		throw new UnsupportedOperationException();
	}
}
