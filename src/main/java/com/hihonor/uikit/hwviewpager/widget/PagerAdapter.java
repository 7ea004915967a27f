package com.hihonor.uikit.hwviewpager.widget;

import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

/**
 * PagerAdapter类，用于提供{@link ViewPager}, 为ViewPager每一个页面提供数据.
 *
 */
public abstract class PagerAdapter {
    /**
     * Observers registered here are the ones notified of data changes; registration always goes
     * through this object.
     */
    private final DataSetObservable observable = new DataSetObservable();
    /**
     * A single observer kept apart from the registered ones; it is only replaced, under this
     * object's lock, by setDataSetObserver.
     */
    private DataSetObserver dataSetObserver;

    /**
     * 返回ViewPager中页面个数
     *
     * @return 返回ViewPage 页面个数的整型值
     */
    public abstract int getCount();

    /**
     * Called when a change in the shown pages is going to start being made.
     * 页面改变准备开始
     *
     * @param container 显示当前页面的容器。
     */
    public void startUpdate(ViewGroup container) {
    }

    /**
     * 创建特定位置的页面
     *
     * @param container 当前页面显示容器
     * @param position 当前的页面位置
     * @return  返回属于当前页面的对象
     */
    public Object instantiateItem(ViewGroup container, int position) {
        // Default returns null, so subclasses that display pages must override this to return the
        // key object for the page.
        return null;
    }

    /**
     * 删除特定位置的页面
     *
     * @param container 当前页面显示容器
     * @param position 当前的页面位置
     * @param object 当前的object
     */
    public void destroyItem(ViewGroup container, int position, Object object) {
    }

    /**
     * 当页面插入到容器后，如果需要存储信息或者执行其他操作，可以在这个方法中执行
     *
     * @param container 当前页面显示容器
     * @param position 当前的页面位置
     * @param object 当前的object
     */
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
    }

    /**
     * 当插入页面操作完成后，需要在更新的时候调用此方法
     *
     * @param container 当前页面显示容器
     */
    public void finishUpdate(ViewGroup container) {
    }

    /**
     * 判断每个特定的页面view实例是否相关联
     *
     * @param view 当前的view
     * @param object 当前的object
     * @return true，false
     */
    public abstract boolean isViewFromObject(View view, Object object);

    /**
     * 当View views是current object0 的一部分时，
     * 为需要存储到{@link Bundle}中的数据提供
     * @return 默认返回null
     */
    public Parcelable saveState() {
        // Null means the adapter has no state to save, and restoreState is then given nothing
        // meaningful.
        return null;
    }

    /**
     * 恢复可用的State
     *
     * @param state 恢复状态
     * @param loader 类加载器
     */
    public void restoreState(Parcelable state, ClassLoader loader) {
    }

    /**
     * 注册一个数据观察者.
     *
     * @param observer 要注册的新观察者，不能为null.
     */
    public void registerDataSetObserver(DataSetObserver observer) {
        // Registration is delegated to DataSetObservable, which rejects a null observer and one
        // already registered.
        observable.registerObserver(observer);
    }

    /**
     * 去除一个数据观察者.
     *
     * @param observer 移除的观察者
     */
    public void unregisterDataSetObserver(DataSetObserver observer) {
        // Unregistering goes through DataSetObservable, which rejects an observer that was never
        // registered.
        observable.unregisterObserver(observer);
    }

    /**
     * 根据传递的对象，返回position索引值.
     *
     * @param object callback接收到对象
     * @return 返回position索引值，默认为-1
     */
    public int getItemPosition(Object object) {
        // The default of -1 is returned for every object whatever its page; subclasses supply real
        // positions.
        return -1;
    }

    /**
     * 页面的标题。
     *
     * @param position 页面索引位置
     * @return 返回页面标题
     */
    public CharSequence getPageTitle(int position) {
        return null;
    }

    /**
     * 返回页面的权重值，默认为1
     *
     * @param position 当前的页面位置
     * @return 返回权重值
     */
    public float getPageWeight(int position) {
        // Every page has weight 1 unless overridden, so pages are weighted equally.
        return 1.f;
    }

    /**
     * 返回页面的宽度比例，默认为1
     *
     * @param position 当前的页面位置
     * @return 返回当前业务的页面比例
     */
    public float getPageWidth(int position) {
        // A width of 1 means each page takes the full width unless a subclass says otherwise.
        return 1.f;
    }

    /**
     * 绑定封装数据观察者
     *
     * @param observer 数据观察者
     */
    void setDataSetObserver(DataSetObserver observer) {
        // Locking on this adapter keeps the write ordered with any other code that locks the same
        // instance.
        synchronized (this) {
            dataSetObserver = observer;
        }
    }
}
