/*
 * A Collection of MatchGroup entries, tagged by KMappedMarker as a Kotlin-mapped collection.
 */
package unnamed;

import java.util.Collection;
import kotlin.jvm.internal.markers.KMappedMarker;

public interface ItemCollection extends Collection<MatchGroup>, KMappedMarker {
}
