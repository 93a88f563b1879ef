package unnamed;

import j.n.b.l;
import j.n.c.h_2;
import j.n.c.i_2;

// Throwable handlers that only check the argument for null and otherwise ignore it.
public final class SilentThrowableHandler extends i_2 implements l
{
	public final int variant;

	@Override public final Object d(Object trashcan)
	{

		switch (variant)
		{

			case 0:
			// A non-Throwable argument fails this cast with ClassCastException.
			h_2.f((Throwable) trashcan, "it");
			return null;

			case 1:
			h_2.f((Throwable) trashcan, "it");
			return null;

			// Variants other than 0 or 1 throw NullPointerException here; the constructor accepts
			// any int.
			default: throw null;

		}

	}

	public SilentThrowableHandler(final int variant)
	{
		super(1);
		this.variant = variant;
	}

	public static final SilentThrowableHandler defaultInstance = new SilentThrowableHandler(0);
	public static final SilentThrowableHandler alternateInstance = new SilentThrowableHandler(1);

}
