/*
 * Groups fixed integer ids into named public arrays, plus a NONE value of 0. Every reader shares
 * the same array instances, so a write to an element is seen by all of them.
 */
package app.security;

public final class ResourceIds {

	public static final int NONE = 0;

	public static final int[] COLOR_ATTRS = new int[] {
			16843173,
			16843551,
			2130903085
	};

	public static final int[] APP_ATTRS = new int[] {
			2130903460,
			2130903461,
			2130903462,
			2130903463,
			2130903464,
			2130903465,
			2130903466
	};

	public static final int[] FONT_ATTRS = new int[] {
			16844082,
			16844083,
			16844095,
			16844143,
			16844144,
			2130903457,
			2130903467,
			2130903468,
			2130903469,
			2130904120
	};

	public static final int[] GRADIENT_ATTRS = new int[] {
			16843165,
			16843166,
			16843169,
			16843170,
			16843171,
			16843172,
			16843265,
			16843275,
			16844048,
			16844049,
			16844050,
			16844051
	};

	/**
	 * Its first value repeats the first entry of COLOR_ATTRS.
	 */
	public static final int[] COLOR_OFFSET_ATTRS = new int[] {
			16843173,
			16844052
	};

	public static final int[] VIEW_GROUP_ATTRS = new int[] {
			16842948,
			16842987,
			16842993,
			2130903431,
			2130903432,
			2130903433,
			2130903434,
			2130903435,
			2130903571,
			2130903868,
			2130903920,
			2130903944
	};

	/**
	 * Its single value is also the first entry of VIEW_GROUP_ATTRS.
	 */
	public static final int[] ORIENTATION_ATTRS = new int[] {
			16842948
	};


}
