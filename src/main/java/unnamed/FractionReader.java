/*
 * Declares one method mapping a long and a w10 to a float.
 */
package unnamed;

public interface FractionReader {
	float readFraction(long gridCoord, w10 constraints);
}
