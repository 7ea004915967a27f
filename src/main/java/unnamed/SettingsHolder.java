/*
 * Mutable holder for a settings entry's title, description, name and tag set; title and
 * description have setters but no getters here.
 */
package unnamed;

import java.util.Set;

public class SettingsHolder {

    private String title;

    private String description;

    private String name;
    private Set<String> tags;

    public Set<String> getTags() {
        return tags;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Stores the caller's set reference, so later changes to that set show through getTags.
     */
    public void setTags(Set<String> inputs) {
        tags = inputs;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
