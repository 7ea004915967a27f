/*
 * Adds no methods; it only marks a ParamsListener as a frosted renderer.
 */
package unnamed;

public interface FrostedRenderer extends ParamsListener {

}
