/*
 * Exposes the gq.Scrim constant through the static field defaultScrim.
 */
package unnamed;

public abstract class ScrimDefaults {

	public static final gq defaultScrim;

	static {
		gq scrim = gq.Scrim;
		defaultScrim = scrim;
	}

}
