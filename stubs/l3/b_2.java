package l3;

/**
 * Stand-in for Conceal's Entity (minified; Conceal is not served): a holds the entity's bytes,
 * which the cipher takes as associated data. The old settings entity carries no name.
 */
public final class b_2 {

    public final byte[] a = new byte[0];
}
