/*
 * Wraps another PagerAdapter so a pager can scroll past either end. When looping is on, it reports
 * the inner count plus four and maps each virtual position back into the inner range by
 * subtracting a fixed prefix of 2 and wrapping modulo the inner count. Position-based calls
 * translate first and then forward, while the other calls forward unchanged. With edge caching on,
 * destroyItem keeps the objects at the first and last real virtual slots in pendingItems.
 * instantiateItem then hands such an object back once before it asks the inner adapter.
 */
package com.hihonor.uikit.hwviewpager.widget;

import android.database.DataSetObserver;
import android.os.Parcelable;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

/**
 * Pager适配器包装器的实现，包含了无限轮播机制
 *
 */
class LoopPagerAdapterWrapper extends PagerAdapter {

    // 循环开关
    private boolean loopEnabled;

    // 适配器实例
    private final PagerAdapter adapter;

    // 缓冲的item信息
    private SparseArray<ItemInfo> pendingItems = new SparseArray<>();

    // 是否缓存边缘页面
    private boolean edgeCachingEnabled;

    /**
     * 构造方法
     *
     * @param adapter 要进行封装的适配器实例
     * @param loopEnabled 循环开关
     */
    protected LoopPagerAdapterWrapper(PagerAdapter adapter, boolean loopEnabled) {
        this.adapter = adapter;
        this.loopEnabled = loopEnabled;
    }

    // 获取前缀数目
    private int getPrefixCount() {
        // 前缀数恒定为 2
        return 2;
    }

    // 获取真实的最后一个item， 从0开始的序号
    private int getLastPageIndex() {
        // With 3 real pages this gives 2 + 3 - 1 = 4, so virtual positions 2 to 4 hold the real
        // pages.
        return getPrefixCount() + getRealCount() - 1;
    }

    @Override
    void setDataSetObserver(DataSetObserver observer) {
        adapter.setDataSetObserver(observer);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // 前缀数目
        int prefixCount = getPrefixCount();

        // 最后一页索引
        int lastPageIndex = getLastPageIndex();

        // 消除真实位置与虚拟位置之间的差异
        int realPosition = position;
        if (loopEnabled) {
            realPosition = getRealPosition(position);
        }

        // Held items are keyed by virtual position, so only a later instantiateItem at that same
        // position gets them back; this check compares virtual positions whether or not looping is
        // on.
        if (edgeCachingEnabled) { // 如果边缘缓存打开了
            // 如果是第一个或最后一个真实页面，则将其进行缓冲
            if ((position == prefixCount) || (position == lastPageIndex)) {
                ItemInfo itemInfo = new ItemInfo(container, realPosition, object);
                pendingItems.put(position, itemInfo);

                // Returning here skips the inner destroyItem, which keeps the page object alive
                // for reuse.
                return;
            }
        }

        adapter.destroyItem(container, realPosition, object);
    }

    @Override
    public void finishUpdate(ViewGroup container) {
        adapter.finishUpdate(container);
    }

    @Override
    public int getCount() {
        // Looping adds two extra slots before the real pages and two after them, so 3 real pages
        // give 7.
        return loopEnabled ? adapter.getCount() + 4 : adapter.getCount();
    }

    @Override
    public int getItemPosition(Object object) {
        return adapter.getItemPosition(object);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        int realPosition = loopEnabled ? getRealPosition(position) : position;

        return adapter.getPageTitle(realPosition);
    }

    @Override
    public float getPageWeight(int position) {
        int realPosition = loopEnabled ? getRealPosition(position) : position;

        return adapter.getPageWeight(realPosition);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        int realPosition = loopEnabled ? getRealPosition(position) : position;

        if (edgeCachingEnabled) { // 如果缓存打开了
            ItemInfo itemInfo = pendingItems.get(position);
            if (itemInfo != null) {
                // Removing the entry makes each held object come back at most once.
                pendingItems.remove(position);

                return itemInfo.object;
            }
        }

        return adapter.instantiateItem(container, realPosition);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return adapter.isViewFromObject(view, object);
    }

    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
        adapter.registerDataSetObserver(observer);
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
        adapter.restoreState(state, loader);
    }

    @Override
    public Parcelable saveState() {
        return adapter.saveState();
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        int realPosition = loopEnabled ? getRealPosition(position) : position;
        adapter.setPrimaryItem(container, realPosition, object);
    }

    @Override
    public void startUpdate(ViewGroup container) {
        adapter.startUpdate(container);
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {
        adapter.unregisterDataSetObserver(observer);
    }

    /**
     * 从真实位置到虚拟位置
     *
     * @param position 真实位置
     * @return 获取的虚拟位置
     */
    int getVirtualPosition(int position) {
        // Adds the fixed prefix whether or not looping is on, so real 0 gives virtual 2.
        return position + getPrefixCount();
    }

    /**
     * 获取包好的内部适配器实例
     *
     * @return 获取的适配器实例
     */
    PagerAdapter getInnerAdapter() {
        return adapter;
    }

    /**
     * 设置是否启用了边缘缓存
     *
     * @param enabled 缓存开关
     */
    void setEdgeCachingEnabled(boolean enabled) {
        edgeCachingEnabled = enabled;
    }

    /**
     * 获取真实的页面数
     *
     * @return 包含的页面数
     */
    int getRealCount() {
        return adapter.getCount();
    }

    /**
     * 从虚拟位置到真实的位置
     *
     * @param position virtuial虚拟位置
     * @return 实际的真实位置
     */
    int getRealPosition(int position) {
        int count = getRealCount();
        // An empty inner adapter maps every position to 0, which also keeps the modulo below from
        // dividing by zero.
        if (count == 0) {
            return 0;
        }

        // Java's % keeps the sign of the dividend, so slots left of the prefix come out negative
        // and are shifted up. With 3 pages, virtual 0 gives -2 % 3 = -2, which becomes 1, and
        // virtual 5 gives 0.
        int realPosition = (position - getPrefixCount()) % count;
        if (realPosition < 0) {
            realPosition += count;
        }

        return realPosition;
    }

    /**
     * Snapshot of a page held back by destroyItem; instantiateItem reads only its object.
     */
    private static class ItemInfo {
        ViewGroup container;
        int position;
        Object object;

        ItemInfo(ViewGroup container, int position, Object object) {
            this.container = container;
            this.position = position;
            this.object = object;
        }
    }
}
