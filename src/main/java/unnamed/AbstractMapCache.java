/*
 * Keeps key/value entries in a doubly linked list in insertion order. Lookup walks the list by
 * key, insertion appends, and removal unlinks a node. Every iterator it hands out is also
 * registered as a removal listener in a weak-keyed map. remove() notifies all listeners before it
 * unlinks the node, so live iterators can step past or back from that node while its links are
 * still intact. Equality and hash are computed from the entries in list order.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Keys stay unique only as long as insertions go through putIfAbsent; appendNode does no lookup of
 * its own.
 */
public class AbstractMapCache<K, V> implements Iterable<Map.Entry<K, V>> {
    
    /**
     * First node, or null when empty; head and tail are either both null or both non-null.
     */
    CacheNode<K, V> head;
    
    private CacheNode<K, V> tail;
    
    /**
     * Iterators registered as listeners. The weak keys let an iterator that is no longer
     * referenced drop out without being unregistered.
     */
    private WeakHashMap<RemovalListener<K, V>, Boolean> listeners = new WeakHashMap<>();
    /**
     * Count of linked nodes, kept in step by appendNode and remove.
     */
    private int size = 0;
    
    public Map.Entry<K, V> getHead() {
        return head;
    }
    
    /**
     * Compares with each stored key's equals starting from head, so the first match in insertion
     * order wins. Returns null when nothing matches or the list is empty.
     */
    protected CacheNode<K, V> findNode(K key) {
        CacheNode<K, V> curr = head;
        while (curr != null && !curr.key.equals(key)) {
            curr = curr.next;
        }
        return curr;
    }
    
    /**
     * A ForwardIterator reads head and the next links live, so it also reaches nodes appended
     * after it was created.
     */
    public ForwardIterator headIterator() {
        ForwardIterator iterator = new ForwardIterator();
        listeners.put(iterator, Boolean.FALSE);
        return iterator;
    }
    
    public Map.Entry<K, V> getTail() {
        return tail;
    }
    
    public Iterator<Map.Entry<K, V>> descendingIterator() {
        // Starts at tail and stops after head as captured here; nodes appended later are not
        // visited.
        DescendingIterator iterator = new DescendingIterator<>(tail, head);
        listeners.put(iterator, Boolean.FALSE);
        return iterator;
    }
    
    /**
     * Links the new node after the current tail, or makes it head when the list is empty.
     */
    protected CacheNode<K, V> appendNode(K key, V value) {
        final CacheNode<K, V> newNode = new CacheNode<>(key, value);
        size++;
        final CacheNode<K, V> lTail = tail;
        if (lTail == null) {
            head = newNode;
        } else {
            lTail.next = newNode;
            newNode.prev = lTail;
        }
        tail = newNode;
        return newNode;
    }
    
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        
        if (!(obj instanceof AbstractMapCache)) {
            return false;
        }
        // The cast checks no element types; the entries' own equals decides.
        AbstractMapCache<K, V> cache = (AbstractMapCache<K, V>) obj;
        if (size() != cache.size()) {
            return false;
        }
        // Sizes already match, so entries are compared pairwise in list order; the same entries in
        // a different order make the caches unequal.
        Iterator<Map.Entry<K, V>> cur = iterator();
        Iterator<Map.Entry<K, V>> another = cache.iterator();
        while (cur.hasNext() && another.hasNext()) {
            Map.Entry<K, V> mine = cur.next();
            Map.Entry<K, V> other = another.next();
            if (mine == null && other != null
                    || mine != null && !mine.equals(other)) {
                return false;
            }
        }
        return !cur.hasNext() && !another.hasNext();
    }
    
    /**
     * Returns the existing value without replacing it, or appends and returns null. A stored null
     * value therefore looks the same as absence to the caller.
     */
    public V putIfAbsent(K key, V value) {
        CacheNode<K, V> existingNode = findNode(key);
        if (existingNode != null) {
            return existingNode.value;
        }
        appendNode(key, value);
        return null;
    }
    
    public V remove(K key) {
        final CacheNode<K, V> node = findNode(key);
        if (node == null) {
            return null;
        }
        size--;
        // Listeners are told before the links change, because iterators step from the removed node
        // to its neighbours through prev and next.
        if (!listeners.isEmpty()) {
            for (RemovalListener<K, V> listener : listeners.keySet()) {
                listener.onRemoved(node);
            }
        }
        // A missing prev means the node was head, and a missing next means it was tail. For
        // example, removing B from A,B,C sets A.next to C and C.prev to A.
        final CacheNode<K, V> prevNode = node.prev;
        final CacheNode<K, V> nextNode = node.next;
        
        if (prevNode != null) {
            prevNode.next = nextNode;
        } else {
            head = nextNode;
        }
        if (node.next != null) {
            node.next.prev = prevNode;
        } else {
            tail = prevNode;
        }
        
        // Clearing the removed node's links stops it from pointing back into the list.
        node.next = null;
        node.prev = null;
        return node.value;
    }
    
    @Override
    public int hashCode() {
        int hash = 0;
        // Summing makes the hash independent of order, so caches that are equal under equals share
        // the same entries and the same sum.
        for (Map.Entry<K, V> entry : this) {
            hash += entry.hashCode();
        }
        return hash;
    }
    
    @Override
    public Iterator<Map.Entry<K, V>> iterator() {
        AscendingIterator iterator = new AscendingIterator<>(head, tail);
        listeners.put(iterator, Boolean.FALSE);
        return iterator;
    }
    
    public int size() {
        return size;
    }
    
    @Override
    public String toString() {
        final StringBuilder ans = new StringBuilder();
        ans.append("[");
        for (Iterator<Map.Entry<K, V>> it = iterator(); it.hasNext(); ) {
            ans.append(it.next().toString());
            if (it.hasNext()) {
                ans.append(", ");
            }
        }
        ans.append("]");
        return ans.toString();
    }
    
    /**
     * List node that is also the entry returned by getHead, getTail and the iterators. Key and
     * value are fixed, and setValue always throws.
     */
    static class CacheNode<K, V> implements Map.Entry<K, V> {
        
        CacheNode<K, V> next;
        
        CacheNode<K, V> prev;
        
        final K key;
        final V value;
        
        CacheNode(K key, V value) {
            this.key = key;
            this.value = value;
        }
        
        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            
            if (!(obj instanceof CacheNode)) {
                return false;
            }
            CacheNode<K, V> other = (CacheNode<K, V>) obj;
            // Compares key and value with their own equals, and only against other CacheNode
            // instances.
            return key.equals(other.key) && value.equals(other.value);
        }
        
        @Override
        public K getKey() {
            return key;
        }
        
        @Override
        public V getValue() {
            return value;
        }
        
        @Override
        public int hashCode() {
            // The same XOR of key and value hashes that Map.Entry specifies for a non-null key and
            // value.
            return key.hashCode() ^ value.hashCode();
        }
        
        @Override
        public V setValue(V newValue) {
            throw new UnsupportedOperationException("An entry modification is not supported");
        }
        
        @Override
        public String toString() {
            return key + "=" + value;
        }
    }
    
    interface RemovalListener<K, V> {
        void onRemoved(CacheNode<K, V> node);
    }
    
    private class ForwardIterator implements Iterator<Map.Entry<K, V>>, RemovalListener<K, V> {
        private CacheNode<K, V> current;
        
        /**
         * True until something has been returned, so the first next() yields the current head.
         */
        private boolean started = true;
        
        @Override
        public void onRemoved(CacheNode<K, V> node) {
            if (node != current) {
                return;
            }
            
            // If the node under the cursor is removed, the cursor moves back to its predecessor,
            // so the following next() returns the removed node's successor. With no predecessor,
            // the cursor resets to start from head again.
            current = current.prev;
            started = current == null;
        }
        
        @Override
        public Map.Entry<K, V> next() {
            // Past the last node, next() returns null rather than throwing.
            current = started ? head : current != null ? current.next : null;
            started = false;
            return current;
        }
        
        @Override
        public boolean hasNext() {
            return started ? head != null : (current != null && current.next != null);
        }
    }
    
    
    private static class DescendingIterator<K, V> extends BaseIterator<K, V> {
        DescendingIterator(CacheNode<K, V> start, CacheNode<K, V> end) {
            super(start, end);
        }
        
        @Override
        CacheNode<K, V> stepBack(CacheNode<K, V> step) {
            return step.next;
        }
        
        @Override
        CacheNode<K, V> stepForward(CacheNode<K, V> step) {
            return step.prev;
        }
    }
    
    static class AscendingIterator<K, V> extends BaseIterator<K, V> {
        AscendingIterator(CacheNode<K, V> start, CacheNode<K, V> end) {
            super(start, end);
        }
        
        @Override
        CacheNode<K, V> stepBack(CacheNode<K, V> step) {
            return step.prev;
        }
        
        @Override
        CacheNode<K, V> stepForward(CacheNode<K, V> step) {
            return step.next;
        }
    }
    
    private abstract static class BaseIterator<K, V> implements Iterator<Map.Entry<K, V>>,
            RemovalListener<K, V> {
        /**
         * Last node this iterator will return; it is fixed at creation and moved back only when
         * that node is removed.
         */
        CacheNode<K, V> end;
        
        /**
         * Node the following next() returns, or null once iteration is finished.
         */
        CacheNode<K, V> next;
        
        BaseIterator(CacheNode<K, V> start, CacheNode<K, V> end) {
            this.end = end;
            next = start;
        }
        
        private CacheNode<K, V> computeNext() {
            // Yields null right after end has been returned. For example, ascending over A,B,C
            // with end C, returning C leaves next null.
            return (next != end && end != null) ? stepForward(next) : null;
        }
        
        @Override
        public void onRemoved(CacheNode<K, V> node) {
            // If the removed node is both the pending node and the last node, nothing is left to
            // return, so both are cleared.
            if (end == node && node == next) {
                end = next = null;
            }
            if (end == node) {
                // A removed end moves one step back toward the start. For example, ascending over
                // A,B,C, removing C makes B the new end.
                end = stepBack(end);
            }
            if (next == node) {
                // A removed pending node is replaced by its successor in iteration order, read
                // while the removed node is still linked.
                next = computeNext();
            }
        }
        
        abstract CacheNode<K, V> stepBack(CacheNode<K, V> step);
        
        abstract CacheNode<K, V> stepForward(CacheNode<K, V> step);
        
        @Override
        public Map.Entry<K, V> next() {
            final CacheNode<K, V> curr = next;
            next = computeNext();
            return curr;
        }
        
        @Override
        public boolean hasNext() {
            return next != null;
        }
    }
}
