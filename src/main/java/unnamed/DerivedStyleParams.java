/*
 * StyleParams subclass whose two constructors only pass through to the matching superclass
 * constructors.
 */
package unnamed;

public class DerivedStyleParams extends StyleParams {

    public DerivedStyleParams(StyleParams styleParams) {
        super(styleParams);
    }

    public DerivedStyleParams() {
        super();
    }
}
