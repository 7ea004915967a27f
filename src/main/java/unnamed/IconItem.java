/*
 * Icon entry that adds a display name, package name, size and optional title to the base
 * id-and-drawable pair.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public class IconItem extends IconBase {
    public String title;
    /**
     * Stays -1 unless set directly; the constructor passes itemId to the base class instead.
     */
    public int id = -1;
    public String name;
    public String packageName;
    public int width;
    public int height;

    public IconItem(int itemId, String name, String pkgName, Drawable drawable, int width, int height) {
        super(itemId, drawable);
        this.name = name;
        this.packageName = pkgName;
        this.width = width;
        this.height = height;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
