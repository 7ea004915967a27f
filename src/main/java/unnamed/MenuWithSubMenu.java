/*
 * Combines the ExtendedMenu contract with the platform SubMenu interface.
 */
package unnamed;

import android.view.SubMenu;

public interface MenuWithSubMenu extends ExtendedMenu, SubMenu {
}
