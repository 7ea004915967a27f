/*
 * IconBase subclass constructed with zero and null as its arguments.
 */
package unnamed;

public class BasicTransparencyStyle extends IconBase {
    protected BasicTransparencyStyle() {
        super(0, null);
    }
}
