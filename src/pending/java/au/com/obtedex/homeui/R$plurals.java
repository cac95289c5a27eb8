package au.com.obtedex.homeui;

/**
 * Plural resource IDs, resolved with a count. R$string fields with the same names have other IDs.
 */
public final class R$plurals {

	private R$plurals() {
	}

	public static final int mtrl_badge_content_description = 2131886102;
	public static final int baths = 2131886081;
	public static final int beds = 2131886083;
	public static final int parking = 2131886106;
	public static final int new_properties;

	// Assigned at class init rather than as a compile-time constant
	static {
		new_properties = 2131886103;
	}
}
