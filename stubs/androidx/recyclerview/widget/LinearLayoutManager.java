// Stand-in for androidx.recyclerview.widget.LinearLayoutManager (androidx recyclerview AAR, not
// reachable here): the RecyclerView stand-in always lays its items out vertically.
package androidx.recyclerview.widget;

import android.content.Context;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public LinearLayoutManager(Context context) {
    }
}
