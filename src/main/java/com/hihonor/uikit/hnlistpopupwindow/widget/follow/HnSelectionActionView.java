/*
 * A horizontal title-and-icon view that opens a follow-type selection popup menu when clicked. The
 * constructor reads the title and icon from XML, inflates the children, creates the popup anchored
 * to itself and then binds the title and icon. initViews must run before bindTitleAndIcon because
 * the latter uses the views it finds. bindData wraps a list in a MenuItemAdapter whose bound
 * callback updates the selected title and forwards the item to the listener. The other setters
 * pass styling to the popup or to the title view, and the listener is told about open, dismiss and
 * item events.
 */
package com.hihonor.uikit.hnlistpopupwindow.widget.follow;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.VectorDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hihonor.uikit.hnlistpopupwindow.R$drawable;
import com.hihonor.uikit.hnlistpopupwindow.R$id;
import com.hihonor.uikit.hnlistpopupwindow.R$layout;
import com.hihonor.uikit.hnlistpopupwindow.R$styleable;
import com.hihonor.uikit.hnlistpopupwindow.data.ListItemData;
import com.hihonor.uikit.hnlistpopupwindow.widget.HnPopupConstant;
import com.hihonor.uikit.hnlistpopupwindow.widget.MenuItemAdapter;

import java.util.List;

import unnamed.GridItemData;
import unnamed.HnLogger;
import unnamed.StatusIconDataAdapter;
import unnamed.TextButtonData;
import unnamed.TitleData;

/**
 * 选项菜单View
 */
public class HnSelectionActionView extends LinearLayout {

    private static final String TAG = "HnSelectionActionView";

    /**
     * Stored by readAttributes and used by bindTitleAndIcon to load the default icon.
     */
    private Context context;
    private TextView titleView;
    private ImageView iconView;
    // popupWindow
    private HnSelectionActionPopupWindow popupWindow;

    /**
     * The drawable shown in iconView; setIconColor tints this same instance.
     */
    private Drawable icon;
    private String title;
    /**
     * The list last accepted by bindData; it stays null until then, and setSelectedPos indexes
     * into it.
     */
    private List<ListItemData> dataList;
    /**
     * Changes only when setSelectedPos receives an index inside dataList.
     */
    private int selectedPos = 0;

    private MenuActionListener menuListener;

    /**
     * 构造器
     *
     * @param context 上下文
     * @param attrs 属性集
     */
    public HnSelectionActionView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * 构造器
     *
     * @param context 上下文
     * @param attrs 属性集
     * @param defStyleAttr 样式
     */
    public HnSelectionActionView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    /**
     * 构造器
     *
     * @param context 上下文
     * @param attrs 属性集
     * @param defStyleAttr 样式
     * @param defStyleRes 样式
     */
    public HnSelectionActionView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        // The four-argument LinearLayout constructor requires API level 21 or later.
        super(context, attrs, defStyleAttr, defStyleRes);

        // Lays out the inflated icon and title children in a row.
        setOrientation(LinearLayout.HORIZONTAL);

        // 读取XML属性
        readAttributes(context, attrs, defStyleAttr, defStyleRes);

        // 初始化组件
        initViews();

        // 绑定标题图标
        bindTitleAndIcon();
    }

    private void readAttributes(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes){
        this.context = context;
        // The TypedArray is recycled in the finally block so it is returned even if a getter
        // throws.
        TypedArray ta = context.obtainStyledAttributes(attrs, R$styleable.HnFollowMenuView, defStyleAttr, defStyleRes);

        try {
            // Null when the attribute is absent; TextView then shows empty text.
            title = ta.getString(R$styleable.HnFollowMenuView_menuTitle);
            icon = ta.getDrawable(R$styleable.HnFollowMenuView_menuIcon);
        } finally {
            ta.recycle();
        }
    }

    private void bindTitleAndIcon(){
        // 绑定标题
        titleView.setText(title);
        // 绑定矢量icon
        if(icon == null) {
            // Fallback icon used when the XML gives none.
            icon = context.getResources().getDrawable(R$drawable.menu_entrance_icon);
        }
        iconView.setImageDrawable(icon);
    }

    //初始化组件
    private void initViews(){
        // attachToRoot is true, so the inflated children become direct children of this layout.
        LayoutInflater.from(getContext()).inflate(R$layout.menu_follow_layout, this, true);
        titleView = findViewById(R$id.tv_anchor_title);
        iconView = findViewById(R$id.iv_anchor);

        //创建 popupWindow
        popupWindow = new HnSelectionActionPopupWindow(getContext());
        // 设置弹出框的锚点为当前控件
        popupWindow.setAnchorView(this);
        // 弹出框消失时回调监听器
        popupWindow.setOnDismissListener(() -> {
            // Dismissal is reported whatever caused it, but only when a listener has been set.
            if (menuListener != null) {
                menuListener.onMenuDismiss();
            }
        });
        // 点击事件
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // A click anywhere on the view opens the menu.
                showMenu();
            }
        });
    }

    /**
     * 绑定菜单数据
     *
     * @param data 数据列表
     * @param clickMode 点中status的数据规则
     */
    public void bindData(List<ListItemData> data, ListItemData.ClickMode clickMode) {
        // Null data is ignored, leaving the previous adapter and dataList in place.
        if(data == null){
            return;
        }
        // The same list object is both kept for setSelectedPos and read by the adapter, so later
        // changes to it affect both.
        dataList = data;
        MenuItemAdapter adapter = new MenuItemAdapter(getContext(), new MenuItemAdapter.MenuDataSource() {
            @Override
            public int getItemCount() {
                return data.size();
            }

            @Override
            public ListItemData getItemAt(int position) {
                // Out-of-range positions yield null instead of throwing.
                if(position >=0 && position < data.size()){
                    return data.get(position);
                }
                return null;
            }

            @Override
            public void onItemBound(ListItemData item, int titleMaxWidth, View view) {
                // The int argument is used as the selected index and is also passed to onItemClick
                // as the position; a null item is only logged.
                if(item != null){
                    // 设置标题
                    setSelectedPos(titleMaxWidth);
                    // 回调监听器
                    if (menuListener != null) {
                        menuListener.onItemClick(item, titleMaxWidth);
                    }
                } else {
                    HnLogger.warnLog(TAG, "onMenuItemClick item is null " +titleMaxWidth);
                }
            }
        });
        // A null clickMode leaves the adapter's own default in effect.
        if (clickMode != null) {
            adapter.setClickMode(clickMode);
        }
        // 设置适配器
        popupWindow.setListAdapter(adapter);
    }

    /**
     * 显示菜单
     */
    public void showMenu(){
        if(popupWindow != null) {
            popupWindow.show();
            // 回调监听器
            if (menuListener != null) {
                // onMenuOpen fires as soon as show() returns.
                menuListener.onMenuOpen();
            }
        }
    }

    /**
     * 设置按钮区域样式
     *
     * @param style 按钮区域样式
     */
    public void setBottomStyle(HnPopupConstant.BottomStyle style) {
        if (popupWindow != null) {
            popupWindow.setBottomStyle(style);
        }
    }

    /**
     * 设置数据适配器
     *
     * @param adapter 适配器
     */
    public void setDataAdapter(MenuItemAdapter adapter) {
        popupWindow.setListAdapter(adapter);
    }

    /**
     * 设置数据适配器
     *
     * @param dataList 数据集合
     */
    public void setDataList(List<ListItemData> dataList) {
        // Binds the list with ClickMode.NONE.
        bindData(dataList, ListItemData.ClickMode.NONE);
    }

    /**
     * 设置grid数据适配器
     *
     * @param adapter 适配器
     */
    public void setGridItemData(GridItemData adapter) {
        popupWindow.setGridAdapter(adapter);
    }

    /**
     * 设置图标颜色
     *
     * @param color 颜色
     */
    public void setIconColor(int color) {
        // Only a VectorDrawable is tinted; other drawable types keep their colours.
        if(icon instanceof VectorDrawable){
            ((VectorDrawable)icon).setTint(color);
        }
    }

    /**
     * 设置按钮监听
     *
     * @param listener 监听
     */
    public void setMenuListener(MenuActionListener listener) {
        this.menuListener = listener;
    }

    /**
     * 设置选中位置，并且会自动修改标题
     *
     * @param position 位置
     */
    public void setSelectedPos(int position) {
        // Calls before bindData, or with an out-of-range index, change nothing. A null item keeps
        // the index but leaves the title as it was.
        if(dataList!= null && position >=0 && position < dataList.size()){
            selectedPos = position;
            // 如果有标题，需要更新标题
            ListItemData item = dataList.get(selectedPos);
            if(item != null){
                setTitle(item.title);
            }
            HnLogger.infoLog(TAG, "setSelectPos " + selectedPos);
        }
    }

    /**
     * 设置状态图标数据适配器
     *
     * @param adapter 适配器
     */
    public void setStatusIconDataAdapter(StatusIconDataAdapter adapter) {
        if(popupWindow != null){
            popupWindow.setStatusIconData(adapter);
        }
    }

    /**
     * 设置文字按钮
     *
     * @param textButtonData 文字按钮数据
     */
    public void setTextButtonData(TextButtonData textButtonData) {
        if(popupWindow != null){
            popupWindow.setTextButtonData(textButtonData);
        }
    }

    /**
     * 设置Title颜色
     *
     * @param color 颜色
     */
    public void setTextColor(int color) {
        if(titleView != null) {
            titleView.setTextColor(color);
        }
    }

    /**
     * 设置Title最大行数
     *
     * @param maxLines 最大行数
     */
    public void setTextMaxLines(int maxLines) {
        // Values of zero or less are ignored.
        if(titleView!=null && maxLines > 0) {
            titleView.setMaxLines(maxLines);
        }
    }

    /**
     * 设置Title尺寸
     *
     * @param textSize 尺寸
     */
    public void setTextSize(float textSize) {
        if(titleView != null) {
            // The single-argument setTextSize treats the value as scaled pixels.
            titleView.setTextSize(textSize);
        }
    }

    /**
     * 设置标题
     *
     * @param title 标题string
     */
    public void setTitle(String title) {
        // The field is updated even when the view is absent, so the value is kept.
        this.title = title;
        if(titleView != null) {
            titleView.setText(title);
        }
    }

    /**
     * 设置标题栏当前支持的数据
     *
     * @param titleData 标题
     */
    public void setTitleData(TitleData titleData) {
        if(popupWindow != null){
            popupWindow.setTitleData(titleData);
        }
    }

    /**
     * 设置标题区域样式
     *
     * @param style 顶部区域样式
     */
    public void setTopStyle(HnPopupConstant.TopStyle style) {
        if(popupWindow != null){
            popupWindow.setTopStyle(style);
        }
    }

    /**
     * 按钮菜单回调监听
     */
    public interface MenuActionListener {
        /**
         * 菜单打开事件
         */
        void onMenuOpen();

        /**
         * 菜单关闭事件，注意菜单关闭不等于点击事件，关闭可能不是由点击触发的，包括弹出窗窗外关闭
         */
        void onMenuDismiss();

        /**
         * 参数：菜单项（一级）
         *
         * 点击每个菜单项的回调监听器
         *
         * @param item 一级菜单项
         * @param position 点击项索引
         */
        void onItemClick(ListItemData item, int position);
    }
}
