/*
 * One arity-one function class backs two shared handlers told apart by variant; each known variant
 * casts its argument to Throwable, rejects null and returns null.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Throwable handlers that only check the argument for null and otherwise ignore it.
public final class SilentThrowableHandler extends Lambda implements Function1
{
	public final int variant;

	@Override public final Object invoke(Object trashcan)
	{

		switch (variant)
		{

			case 0:
			Intrinsics.checkNotNullParameter((Throwable) trashcan, "it");
			return null;

			case 1:
			Intrinsics.checkNotNullParameter((Throwable) trashcan, "it");
			return null;

			// Throwing null raises NullPointerException, so a variant outside 0 and 1 fails on
			// each call.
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
