package unnamed;

/**
 * Repo source for the glass materials (frosted and liquid glass); adds no members to
 * ParamsListener.
 */
public interface GlassRenderer extends ParamsListener {
}
