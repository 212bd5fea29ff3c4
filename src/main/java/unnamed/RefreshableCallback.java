/*
 * Declares a callback combining iv0 and fj0 with a refresh operation.
 */
package unnamed;

public interface RefreshableCallback extends iv0, fj0 {

	void refresh();
}
