package unnamed;

/**
 * Called when a list item is tapped, with that item's data.
 */
public interface OnRecordClickListener<T> {
    void onItemClick(T data);
}
