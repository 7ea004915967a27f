package unnamed;

import android.view.MenuItem;

/**
 * Receives selection and hover events for a MenuItem together with the given e.
 */
public interface MenuItemListener {
    void onMenuItemSelected(androidx.appcompat.view.menu.e menu, MenuItem item);
    void onMenuItemHovered(androidx.appcompat.view.menu.e menu, MenuItem item);
}
