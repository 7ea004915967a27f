package unnamed;

/**
 * Marks an object that configures how a style computes its material.
 */
public interface StyleConfig {
}
