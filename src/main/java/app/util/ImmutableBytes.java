package app.util;

/**
 * Holds its own copy of the given bytes, so later changes to the caller's array do not reach it.
 */
public final class ImmutableBytes
{
	public final byte[] bytes;

	public ImmutableBytes(byte[] bytes)
	{
		// A null array throws here; an empty array yields an empty copy.
		int count = bytes.length;
		this.bytes = new byte[count];
		System.arraycopy(bytes, 0, this.bytes, 0, count);
	}
}
