/*
 * Holds static int arrays of attribute ids, one per group name, with several groups left empty;
 * the abstract class has no methods and only holds these constants.
 */
package attrs;

// Styleable attribute id arrays.
public abstract class StyleableIds {
	/**
	 * A zero-length array: loops over it do nothing, and any index into it throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public static final int[] emptyA = {};

	/**
	 * final fixes only the array reference, so an element written through any of these fields is
	 * seen by every reader.
	 */
	public static final int[] groupB = {
		0x010102b3
	};

	public static final int[] groupC = {
		0x0101013f
	};

	/**
	 * Each array lists its ids in ascending numeric order, and some ids repeat across groups, e.g.
	 * 0x01010176 appears in both groupS and groupV.
	 */
	public static final int[] groupD = {
		0x7f040045, 0x7f04004c, 0x7f040110, 0x7f04024d,
		0x7f040452, 0x7f0404df
	};

	public static final int[] emptyE = {};

	public static final int[] groupF = {
		0x01010119, 0x7f040432, 0x7f0404d0, 0x7f0404d1
	};

	public static final int[] groupG = {
		0x01010142, 0x7f0404cc, 0x7f0404cd, 0x7f0404ce
	};

	public static final int[] groupH = {
		0x01010034, 0x0101016d, 0x0101016e, 0x0101016f,
		0x01010170, 0x01010392, 0x01010393
	};

	public static final int[] emptyI = {};

	public static final int[] emptyJ = {};

	public static final int[] groupK = {
		0x7f04002e
	};

	public static final int[] groupL = {
		0x01010108, 0x7f0400d8, 0x7f0400d9, 0x7f0400da
	};

	public static final int[] groupM = {
		0x01010107, 0x7f040080, 0x7f040087, 0x7f040088
	};

	public static final int[] emptyN = {};

	public static final int[] groupO = {
		0x010102ac, 0x010102ad
	};

	public static final int[] groupP = {
		0x0101000e, 0x010100d0, 0x01010194, 0x010101de,
		0x010101df, 0x010101e0
	};

	public static final int[] emptyQ = {};

	public static final int[] emptyR = {};

	public static final int[] groupS = {
		0x01010176, 0x010102c9, 0x7f0403a9
	};

	public static final int[] groupT = {
		0x7f0403ab, 0x7f0403b1
	};

	public static final int[] emptyU = {};

	public static final int[] groupV = {
		0x010100b2, 0x01010176, 0x0101017b, 0x01010262,
		0x7f0403d1
	};

	public static final int[] emptyW = {};

	public static final int[] emptyX = {};

	public static final int[] emptyY = {};

	public static final int[] groupZ = {
		0x01010000, 0x010100da, 0x7f0403ad, 0x7f0403b0,
		0x7f0404be
	};

	public static final int[] groupAUpper = {
		0x010100d4, 0x7f04004e, 0x7f04004f
	};

	public static final int[] groupBUpper = {
		0x010100d0, 0x010100f2, 0x010100f3
	};
}
