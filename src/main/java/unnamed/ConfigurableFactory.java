/*
 * An mf0 that can also build another mf0 from props, an int parameter mask and a context.
 */
package unnamed;

public interface ConfigurableFactory extends mf0 {
    mf0 createWith(final kw props, final int paramsMask, final pj context);

}
