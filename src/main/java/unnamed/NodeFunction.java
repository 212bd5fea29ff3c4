/*
 * Declares one method taking an ov1 and any value, returning an Object.
 */
package unnamed;

public interface NodeFunction {

	Object apply(ov1 node, Object value);
}
