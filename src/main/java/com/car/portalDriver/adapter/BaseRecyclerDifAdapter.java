/*
 * Base class for RecyclerView lists that refresh through DiffUtil. submitList copies every
 * incoming list before passing it to ListAdapter, and getItemCount adds one extra row when a
 * footer layout id is set. onCreateViewHolder inflates the item or footer layout, either directly
 * or through DataBinding, and wraps it in BaseViewHolder. Subclasses fill rows in bindItem, and
 * onBindViewHolder then attaches the optional click listener.
 */
package com.car.portalDriver.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Describe:基于DiffUtil.ItemCallback差分刷新的列表适配器基类
 */
public abstract class BaseRecyclerDifAdapter<T> extends ListAdapter<T, BaseRecyclerDifAdapter.BaseViewHolder> {

    /**
     * View type returned for the footer row; onCreateViewHolder only uses the footer layout when
     * this type arrives and _footViewId is non-zero.
     */
    private static final int FOOT_ITEM = 9999;
    /**
     * Holds the copy made by the latest submitList; it is empty until the first call.
     */
    private List<T> adapterList = new ArrayList<>(10);
    /**
     * Zero means no footer, and getItemCount then adds nothing.
     */
    private int _footViewId;
    private final int _resLayoutId;
    public OnItemClickListener itemClickListener;
    /**
     * Chooses between DataBindingUtil.inflate and plain LayoutInflater for both layouts; it is
     * only set by the three-argument constructor.
     */
    private boolean _needDataBinding;

    /**
     * 初始化
     * <p>
     * 默认是用原生findview
     *
     * @param resLayoutId 布局文件id
     * @param callback    差分回调实现体
     */
    public BaseRecyclerDifAdapter(int resLayoutId, int footViewId, DiffUtil.ItemCallback<T> callback) {
        super(callback);
        _resLayoutId = resLayoutId;
        this._footViewId = footViewId;
    }

    /**
     * 初始化
     * <p>
     * 默认是不需要底部view
     *
     * @param resLayoutId 布局文件id
     * @param callback    差分回调实现体
     */
    public BaseRecyclerDifAdapter(int resLayoutId, DiffUtil.ItemCallback<T> callback) {
        // This constructor leaves _footViewId at 0 and _needDataBinding false, so there is no
        // footer and views are inflated without binding.
        super(callback);
        _resLayoutId = resLayoutId;
    }

    /**
     * 初始化
     * <p>
     * <p>
     * 默认不需要底部view
     *
     * @param resLayoutId     布局文件id
     * @param callback        差分回调实现体
     * @param needDataBinding 是否使用dataBinding
     */
    public BaseRecyclerDifAdapter(int resLayoutId, DiffUtil.ItemCallback<T> callback, boolean needDataBinding) {
        super(callback);
        _resLayoutId = resLayoutId;
        _needDataBinding = needDataBinding;
    }


    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = null;
        ViewDataBinding dataBinding = null;
        // A footer request with no footer layout falls through to the ordinary item layout.
        if (viewType == FOOT_ITEM && _footViewId != 0) {
            //显示footView
            if (!_needDataBinding) {
                view = LayoutInflater.from(parent.getContext()).inflate(_footViewId, parent, false);
            } else {
                dataBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), _footViewId, parent, false);
            }
        } else {
            //不显示footView
            if (!_needDataBinding) {
                view = LayoutInflater.from(parent.getContext()).inflate(_resLayoutId, parent, false);
            } else {
                dataBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), _resLayoutId, parent, false);
            }
        }
        // Only one of dataBinding and view is non-null, and the holder keeps the binding only in
        // the DataBinding case.
        if (null != dataBinding) {
            return new BaseViewHolder(dataBinding);
        } else {
            return new BaseViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        bindItem(holder, position);

        // The listener is checked at bind time, so rows bound before setOnItemClickListener was
        // called get no click handler until they are bound again.
        if (this.itemClickListener != null)
            holder.itemView.setOnClickListener(v -> {
                if (BaseRecyclerDifAdapter.this.itemClickListener != null) {
                    // Reads getAdapterPosition() when the click happens, not the bound position,
                    // so a row that has moved reports where it is now.
                    BaseRecyclerDifAdapter.this.itemClickListener.onItemClick(holder.getAdapterPosition());
                }
            });
    }

    /***
     * 根据类型设置填充数据
     *
     * @param holder base
     * @param position 位置
     */
    public abstract void bindItem(final BaseViewHolder holder, final int position);

    /**
     * rv item base基类
     * <p>
     * 添加了getView方法
     */
    public static class BaseViewHolder extends RecyclerView.ViewHolder {

        /**
         * Null when the holder was built from a plain View.
         */
        private ViewDataBinding binding;

        public BaseViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        public BaseViewHolder(@NonNull ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * 根据id获取item中的控件
         */
        public <T extends View> T getView(int viewId) {
            // Searches the item view on every call, with no caching.
            return itemView.findViewById(viewId);
        }

        public ViewDataBinding getBinding() {
            return binding;
        }

        public void setBinding(ViewDataBinding binding) {
            this.binding = binding;
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (position == super.getItemCount()) {
            return FOOT_ITEM;
        }
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        // With a footer and 5 items the count is 6; with a footer and no items it is 1; with no
        // footer it equals the ListAdapter count.
        int result = _footViewId == 0 ? 0 : 1;

        if (super.getItemCount() != 0) {
            result += super.getItemCount();
        }
        return result;
    }

    @Override
    public T getItem(int position) {
        return super.getItem(position);
    }

    /**
     * 获取最新的Items
     *
     * @return 返回最新数据
     */
    public List getAdapterList() {

        // Returns the copy made by the most recent submitList, not the caller's own list.
        return adapterList;
    }

    @Override
    public void submitList(@Nullable List<T> list) {
        // Copies into a new list so ListAdapter always gets a new reference, even when the caller
        // passes the same list again after changing it; a null list becomes an empty one.
        List<T> newwList = new ArrayList<>();
        if (list != null)
            newwList.addAll(list);
        adapterList = newwList;
        super.submitList(newwList);
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }
}
