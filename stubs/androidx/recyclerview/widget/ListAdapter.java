// Stand-in for androidx.recyclerview.widget.ListAdapter (androidx.recyclerview): an adapter over a submitted list, updated through DiffUtil (computed on the calling thread).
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
        final List<T> old = mList;
        if (list == old) return;
        if (list == null) {
            mList = Collections.emptyList();
            notifyItemRangeRemoved(0, old.size());
            return;
        }
        final List<T> next = Collections.unmodifiableList(new ArrayList<>(list));
        if (old.isEmpty()) {
            mList = next;
            notifyItemRangeInserted(0, next.size());
            return;
        }
        DiffUtil.DiffResult result = DiffUtil.calculateDiff(new DiffUtil.Callback() {
            @Override
            int getOldListSize() {
                return old.size();
            }

            @Override
            int getNewListSize() {
                return next.size();
            }

            @Override
            boolean areItemsTheSame(int o, int n) {
                T a = old.get(o), b = next.get(n);
                return a != null && b != null ? mDiffCallback.areItemsTheSame(a, b) : a == null && b == null;
            }

            @Override
            boolean areContentsTheSame(int o, int n) {
                T a = old.get(o), b = next.get(n);
                return a != null && b != null ? mDiffCallback.areContentsTheSame(a, b) : a == null && b == null;
            }

            @Override
            Object getChangePayload(int o, int n) {
                return mDiffCallback.getChangePayload(old.get(o), next.get(n));
            }
        });
        mList = next;
        result.dispatchUpdatesTo(this);
    }

    protected T getItem(int position) {
        return mList.get(position);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }
}
