/*
 * Keeps one wrapper per support menu item and per support submenu, so repeated lookups return the
 * same wrapper object. Its two maps are created lazily on first use. Any other item or submenu is
 * returned unwrapped. clear empties both maps, while removeGroup and removeItem evict item
 * wrappers only.
 */
package unnamed;

import android.content.Context;
import android.view.MenuItem;
import android.view.SubMenu;

import java.util.Iterator;
import java.util.Map;

/** Caches Menu and MenuItem wrappers so we return the same wrapper when needed. */
abstract class MenuWrapperCache {

  final Context context;

  /**
   * Keyed by the wrapped object, so lookups depend on the original item's equals and hashCode.
   */
  private Map<SupportMenuItem, MenuItem> menuItems;

  private Map<MenuWithSubMenu, SubMenu> subMenus;

  MenuWrapperCache(Context context) {
    this.context = context;
  }

  final MenuItem getMenuItemWrapper(MenuItem menuItem) {
    if (menuItem instanceof SupportMenuItem) {
      SupportMenuItem sMenuItem = (SupportMenuItem) menuItem;

      // Allocated on first wrap, so an unused cache holds no map.
      if (menuItems == null) {
        menuItems = new ArrayMap<>();
      }

      // The first request for an item creates and stores a wrapper, and later requests return that
      // same wrapper.
      MenuItem result = menuItems.get(menuItem);
      if (result == null) {
        result = new MenuItemWrapper(context, sMenuItem);
        menuItems.put(sMenuItem, result);
      }

      return result;
    }

    return menuItem;
  }

  final SubMenu getSubMenuWrapper(SubMenu subMenu) {
    if (!(subMenu instanceof MenuWithSubMenu)) {
      return subMenu;
    }

    MenuWithSubMenu sMenu = (MenuWithSubMenu) subMenu;

    if (subMenus == null) {
      subMenus = new ArrayMap<>();
    }

    SubMenu result = subMenus.get(subMenu);
    if (result == null) {
      result = new SubMenuWrapper(context, sMenu);
      subMenus.put(sMenu, result);
    }

    return result;
  }

  final void clear() {
    if (menuItems != null) {
      menuItems.clear();
    }
    if (subMenus != null) {
      subMenus.clear();
    }
  }

  /**
   * Evicts every cached item wrapper whose item has this group id; the submenu wrappers are left
   * in place.
   */
  final void removeGroup(int groupId) {
    if (menuItems == null) {
      return;
    }
    for (Iterator<SupportMenuItem> iter = menuItems.keySet().iterator(); iter.hasNext(); ) {
      MenuItem item = iter.next();
      if (groupId == item.getGroupId()) {
        iter.remove();
      }
    }
  }

  final void removeItem(int id) {
    if (menuItems == null) {
      return;
    }
    // Stops after the first item with a matching id, so only one wrapper is evicted even if
    // several items share that id.
    for (Iterator<SupportMenuItem> iter = menuItems.keySet().iterator(); iter.hasNext(); ) {
      MenuItem item = iter.next();
      if (id == item.getItemId()) {
        iter.remove();
        break;
      }
    }
  }
}
