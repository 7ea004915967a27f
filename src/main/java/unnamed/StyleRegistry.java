/*
 * Holds styles keyed by string, an ordered list of settings items, and a name and title. putStyle
 * replaces any earlier style under the same key, and findStyle returns null for an unknown key.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StyleRegistry {
    private Map<String, Style> styleMap = new HashMap<>(16);

    private List<SettingsHolder> items = new ArrayList<>(16);

    private String name;

    private String title;

    public Style findStyle(String me) {
        return styleMap.get(me);
    }

    public List<SettingsHolder> getItems() {
        return items;
    }

    public void putStyle(String me, Style mStyle) {
        styleMap.put(me, mStyle);
    }

    /**
     * Stores the caller's list object itself, so later changes made through either reference are
     * shared.
     */
    public void setItems(List<SettingsHolder> items) {
        this.items = items;
    }

    public String getName() {
        return name;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setName(String name) {
        this.name = name;
    }
}
