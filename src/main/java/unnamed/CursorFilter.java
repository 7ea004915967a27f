/*
 * Adapts Android's Filter to a delegate that owns the cursor. performFiltering runs the delegate's
 * query and wraps the resulting cursor with its row count. publishResults then hands that cursor
 * back through changeCursor, unless it is null or already the current cursor.
 * convertResultToString turns a selected result row into text through the delegate.
 */
package unnamed;

import android.database.Cursor;
import android.widget.Filter;

class CursorFilter extends Filter {
    FilterDelegate delegate;

    interface FilterDelegate {
        void changeCursor(Cursor cursor);

        CharSequence convertToString(Cursor cursor);

        Cursor getCursor();

        Cursor runQuery(CharSequence charSequence);
    }

    CursorFilter(FilterDelegate filterDelegate) {
        delegate = filterDelegate;
    }

    @Override // android.widget.Filter
    public CharSequence convertResultToString(Object obj) {
        return delegate.convertToString((Cursor) obj);
    }

    @Override // android.widget.Filter
    protected Filter.FilterResults performFiltering(CharSequence charSequence) {
        // A null query result gives a count of zero and null values, so publishResults keeps the
        // current cursor.
        Cursor cursor = delegate.runQuery(charSequence);
        Filter.FilterResults filterResults = new Filter.FilterResults();
        if (cursor != null) {
            filterResults.count = cursor.getCount();
        } else {
            filterResults.count = 0;
            cursor = null;
        }
        filterResults.values = cursor;
        return filterResults;
    }

    @Override // android.widget.Filter
    protected void publishResults(CharSequence charSequence, Filter.FilterResults filterResults) {
        Cursor cursor = delegate.getCursor();
        Object newCursor = filterResults.values;
        // Both a missing result and the cursor already in use end here, so changeCursor only ever
        // receives a different, non-null cursor.
        if (newCursor == null || newCursor == cursor) {
            return;
        }
        delegate.changeCursor((Cursor) newCursor);
    }
}
