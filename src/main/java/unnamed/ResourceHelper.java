/*
 * Answers layout questions from a Context's resources and configuration. These cover screen size
 * buckets, half the screen width, and action bar dimensions taken from AppCompat resources. Each
 * call reads the current resources again; nothing is cached.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.DisplayMetrics;

import androidx.appcompat.R;

public class ResourceHelper {
    private Context context;

    private ResourceHelper(Context context) {
        this.context = context;
    }

    public static ResourceHelper create(Context context) {
        return new ResourceHelper(context);
    }

    public boolean isSupported() {
        return true;
    }

    public boolean isTargetSdkOld() {
        // Older than API 14.
        return this.context.getApplicationInfo().targetSdkVersion < 14;
    }

    public int getHalfScreenWidth() {
        DisplayMetrics metrics = this.context.getResources().getDisplayMetrics();
        return metrics.widthPixels / 2;
    }

    public int getScreenSizeBucket() {
        Configuration configuration = this.context.getResources().getConfiguration();
        int widthDp = configuration.screenWidthDp;
        int heightDp = configuration.screenHeightDp;
        int smallestWidthDp = configuration.smallestScreenWidthDp;
        // Returns 5 when the smallest width or the width exceeds 600dp, or when both dimensions
        // are large (width over 960 and height over 720, or width over 720 and height over 960).
        // Otherwise it returns 4 for mid sizes, 3 from 360dp, and 2 below. For example, 411x891dp
        // passes every check for small, and since 411 is at least 360 it returns 3.
        return (smallestWidthDp <= 600 && widthDp <= 600 && ((widthDp <= 960 || heightDp <= 720) && (widthDp <= 720 || heightDp <= 960))) ? widthDp < 500 && (widthDp <= 640 || heightDp <= 480) && (widthDp <= 480 || heightDp <= 640) ? widthDp >= 360 ? 3 : 2 : 4 : 5;
    }

    public int getActionBarTabMaxWidth() {
        return this.context.getResources().getDimensionPixelSize(R.dimen.abc_action_bar_stacked_tab_max_width);
    }

    public int getActionBarHeight() {
        TypedArray styledAttributes = this.context.obtainStyledAttributes(null, R.styleable.ActionBar, R.attr.actionBarStyle, 0);
        int layoutDimension = styledAttributes.getLayoutDimension(R.styleable.ActionBar_height, 0);
        Resources resources = this.context.getResources();
        // When tabs are not embedded, the themed height is capped at the stacked maximum.
        if (!shouldEmbedTabs()) {
            layoutDimension = Math.min(layoutDimension, resources.getDimensionPixelSize(R.dimen.abc_action_bar_stacked_max_height));
        }
        // Recycled after the last read, so the TypedArray is not used once released.
        styledAttributes.recycle();
        return layoutDimension;
    }

    public boolean shouldEmbedTabs() {
        return this.context.getResources().getBoolean(R.bool.abc_action_bar_embed_tabs);
    }
}
