package unnamed;

import java.util.Collection;

/**
 * Collection of MatchGroup that adds no members of its own.
 */
public interface ItemCollection extends Collection<MatchGroup>, KMappedMarker {
}
