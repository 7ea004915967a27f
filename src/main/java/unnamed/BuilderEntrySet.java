/*
 * Exposes the entries of a MapBuilder as a Set view with no storage of its own. Size, lookups,
 * iteration, removals and clear all go straight to the backing builder, so a change made through
 * the view shows up in the map. add and addAll check for null and then always throw
 * UnsupportedOperationException.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

import kotlin.collections.builders.MapBuilder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.builders.AbstractMapBuilderEntrySet;

public final class BuilderEntrySet<K, V> extends AbstractMapBuilderEntrySet<Map.Entry<K, V>, K, V> {
   /**
    * The map whose entries this set reflects; every query and removal is answered from it.
    */
   private final MapBuilder<K, V> backing;

   public BuilderEntrySet(MapBuilder<K, V> backing) {
      super();
      Intrinsics.checkNotNullParameter(backing, "backing");
      this.backing = backing;
   }

   @Override
   public boolean add(Map.Entry<K, V> element) {
      Intrinsics.checkNotNullParameter(element, "element");
      throw new UnsupportedOperationException();
   }

   @Override
   public boolean addAll(Collection<? extends Map.Entry<K, V>> elements) {
      Intrinsics.checkNotNullParameter(elements, "elements");
      throw new UnsupportedOperationException();
   }

   @Override
   public void clear() {
      this.backing.clear();
   }

   /**
    * Checks for a whole entry, key together with value, by delegating to the backing map.
    */
   @Override
   public boolean containsEntry(Map.Entry<? extends K, ? extends V> element) {
      Intrinsics.checkNotNullParameter(element, "element");
      return this.backing.containsEntry$kotlin_stdlib(element);
   }

   @Override
   public boolean containsAll(Collection<? extends Object> elements) {
      Intrinsics.checkNotNullParameter(elements, "elements");
      return this.backing.containsAllEntries$kotlin_stdlib(elements);
   }

   @Override
   public int getSize() {
      return this.backing.size();
   }

   @Override
   public boolean isEmpty() {
      return this.backing.isEmpty();
   }

   @Override
   public Iterator<Map.Entry<K, V>> iterator() {
      return this.backing.entriesIterator$kotlin_stdlib();
   }

   @Override
   public boolean remove(Map.Entry element) {
      Intrinsics.checkNotNullParameter(element, "element");
      return this.backing.removeEntry$kotlin_stdlib(element);
   }

   /**
    * Bulk removal first asks the backing map to confirm it is still mutable, so a read-only
    * builder fails before the superclass removes anything. retainAll below follows the same order.
    */
   @Override
   public boolean removeAll(Collection<? extends Object> elements) {
      Intrinsics.checkNotNullParameter(elements, "elements");
      this.backing.checkIsMutable$kotlin_stdlib();
      return super.removeAll(elements);
   }

   @Override
   public boolean retainAll(Collection<? extends Object> elements) {
      Intrinsics.checkNotNullParameter(elements, "elements");
      this.backing.checkIsMutable$kotlin_stdlib();
      return super.retainAll(elements);
   }
}
