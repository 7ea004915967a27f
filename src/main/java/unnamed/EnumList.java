package unnamed;

import java.util.List;
import kotlin.jvm.internal.markers.KMappedMarker;

/**
 * Enum List
 *
 * @param <E> enum type
 */
public interface EnumList<E extends Enum<E>> extends List<E>, KMappedMarker {
}
