/*
 * A callback for items of a MenuBuilder, with one method for when an item is selected and one for
 * when it is hovered.
 */
package unnamed;

import android.view.MenuItem;

import androidx.appcompat.view.menu.MenuBuilder;

public interface MenuItemListener {
    void onMenuItemSelected(MenuBuilder menu, MenuItem item);
    void onMenuItemHovered(MenuBuilder menu, MenuItem item);
}
