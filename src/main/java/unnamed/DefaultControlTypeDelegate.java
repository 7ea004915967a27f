/*
 * Supplies fixed control and input type codes, 5 and 3, through the IControlTypeDelegate
 * interface.
 */
package unnamed;

import com.brivatia.sunlogin.interfaces.IControlTypeDelegate;

public class DefaultControlTypeDelegate implements IControlTypeDelegate {
    @Override
    public int getControlType() {
        return 5;
    }

    @Override
    public int getInputType() {
        return 3;
    }
}
