// Stand-in for androidx.recyclerview.widget.ListAdapter (androidx.recyclerview): an adapter over a submitted list, updated through DiffUtil.
package androidx.recyclerview.widget;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class ListAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    private final DiffUtil.ItemCallback<T> mDiffCallback;
    private List<T> mList = Collections.emptyList();

    protected ListAdapter(DiffUtil.ItemCallback<T> diffCallback) {
        mDiffCallback = diffCallback;
    }

    public void submitList(List<T> list) {
        submitList(list, null);
    }

    public void submitList(List<T> list, Runnable commitCallback) {
        final List<T> old = mList;
        if (list == old) {
            if (commitCallback != null) commitCallback.run();
            return;
        }
        if (list == null) {
            int count = old.size();
            mList = Collections.emptyList();
            notifyItemRangeRemoved(0, count);
        } else if (old.isEmpty()) {
            mList = Collections.unmodifiableList(new ArrayList<>(list));
            notifyItemRangeInserted(0, list.size());
        } else {
            final List<T> next = list;
            DiffUtil.DiffResult result = DiffUtil.calculateDiff(new DiffUtil.Callback() {
                @Override
                public int getOldListSize() {
                    return old.size();
                }

                @Override
                public int getNewListSize() {
                    return next.size();
                }

                @Override
                public boolean areItemsTheSame(int o, int n) {
                    T a = old.get(o), b = next.get(n);
                    return a != null && b != null ? mDiffCallback.areItemsTheSame(a, b) : a == null && b == null;
                }

                @Override
                public boolean areContentsTheSame(int o, int n) {
                    T a = old.get(o), b = next.get(n);
                    return a != null && b != null ? mDiffCallback.areContentsTheSame(a, b) : a == null && b == null;
                }

                @Override
                public Object getChangePayload(int o, int n) {
                    return mDiffCallback.getChangePayload(old.get(o), next.get(n));
                }
            });
            mList = Collections.unmodifiableList(new ArrayList<>(list));
            result.dispatchUpdatesTo(this);
        }
        onCurrentListChanged(old, mList);
        if (commitCallback != null) commitCallback.run();
    }

    public List<T> getCurrentList() {
        return mList;
    }

    public void onCurrentListChanged(List<T> previousList, List<T> currentList) {
    }

    protected T getItem(int position) {
        return mList.get(position);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }
}
