package unnamed;

import java.util.List;

/**
 * Enum List
 *
 * @param <E> enum type
 */
public interface EnumList<E extends Enum<E>> extends List<E>, EnumListMarker {
}
