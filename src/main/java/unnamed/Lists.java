package unnamed;

import java.util.List;
import kotlin.collections.ArraysKt;

public final class Lists {

  /**
   * Returns a list containing only the given element.
   *
   * @param element
   *     the sole element that the list should contain
   */
  public static List singletonList(Object element) {
    // The element goes into a new one-element array, so the caller never shares this array.
    return ArraysKt.asList(new Object[]{element});
  }
}
