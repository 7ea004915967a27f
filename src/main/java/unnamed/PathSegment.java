/*
 * Builds a JSON-path-like string for one node by walking up its parent chain. The root is "$", an
 * Integer key becomes [n], a null key becomes ".null", and any other key becomes a dot followed by
 * its text, with escaping when needed.
 */
package unnamed;

public class PathSegment {
  public final PathSegment parent;
  public final Object value;
  public final Object key;
  public final int index;

  public PathSegment(PathSegment parent, Object value, Object key, int index, int customProp) {
    this.parent = parent;
    this.value = value;
    this.key = key;

    this.index = index;
  }

  /**
   * Recurses up to the root first, so the segments come out from the root down to this node.
   */
  protected void appendTo(StringBuilder sb) {
    if (parent != null) {
      parent.appendTo(sb);
      if (key == null) {
        sb.append(".null");
      } else if (key instanceof Integer) {
        sb.append('[');
        sb.append((int) key);
        sb.append(']');
      } else {
        sb.append('.');
        String str = key.toString();
        // Quoting is needed when any character is not an ASCII letter or digit and is no higher
        // than 128, so a character equal to 128 also counts.
        boolean quote =
            str.chars()
                .anyMatch(
                    c ->
                        !(c >= '0' && c <= '9'
                            || c >= 'A' && c <= 'Z'
                            || c >= 'a' && c <= 'z'
                            || c > 128));
        if (quote) {
          str.chars()
              .forEach(
                  c -> {
                    // A backslash gets three more backslashes in front of it.
                    if (c == '\\') {
                      sb.append('\\').append('\\').append('\\');
                    } else if (!(c >= '0' && c <= '9'
                        || c >= 'A' && c <= 'Z'
                        || c >= 'a' && c <= 'z'
                        || c > 128)) {
                      // Other special characters get two backslashes in front of them, and a
                      // double quote gets one more. For example, the key "a-b" appends .a\\-b.
                      if (c == '"') {
                        sb.append('\\');
                      }
                      sb.append('\\').append('\\');
                    }
                    sb.append((char) c);
                  });
        } else {
          sb.append(str);
        }
      }
    } else {
      sb.append('$');
    }
  }

  @Override
  public String toString() {
    // Short-cuts the root, which appendTo would also render as "$".
    if (parent == null) {
      return "$";
    }
    final StringBuilder sb = new StringBuilder();
    appendTo(sb);
    return sb.toString();
  }
}
