/*
 * Marker interface: an Android Menu that adds no members.
 */
package unnamed;

import android.view.Menu;

public interface ExtendedMenu extends Menu {}
