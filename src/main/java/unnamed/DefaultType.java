/*
 * Package-private BaseType subclass that adds no members or behavior of its own.
 */
package unnamed;

class DefaultType extends BaseType {
}
