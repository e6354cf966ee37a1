// Stand-in for androidx.recyclerview.widget.DiffUtil (androidx.recyclerview): finds the inserts, removes and changes between two lists (longest common subsequence; moves come out as remove + insert).
package androidx.recyclerview.widget;

import java.util.ArrayList;
import java.util.List;

public class DiffUtil {
    private DiffUtil() {
    }

    public abstract static class ItemCallback<T> {
        public abstract boolean areItemsTheSame(T oldItem, T newItem);

        public abstract boolean areContentsTheSame(T oldItem, T newItem);

        public Object getChangePayload(T oldItem, T newItem) {
            return null;
        }
    }

    abstract static class Callback {
        abstract int getOldListSize();

        abstract int getNewListSize();

        abstract boolean areItemsTheSame(int oldItemPosition, int newItemPosition);

        abstract boolean areContentsTheSame(int oldItemPosition, int newItemPosition);

        abstract Object getChangePayload(int oldItemPosition, int newItemPosition);
    }

    static DiffResult calculateDiff(Callback cb) {
        int n = cb.getOldListSize(), m = cb.getNewListSize();
        int[][] lcs = new int[n + 1][m + 1];
        for (int i = n - 1; i >= 0; i--) {
            for (int j = m - 1; j >= 0; j--) {
                lcs[i][j] = cb.areItemsTheSame(i, j) ? lcs[i + 1][j + 1] + 1 : Math.max(lcs[i + 1][j], lcs[i][j + 1]);
            }
        }
        List<int[]> steps = new ArrayList<>(); // {kind, oldPos, newPos}; kind 0 kept, 1 removed, 2 inserted
        int i = 0, j = 0;
        while (i < n || j < m) {
            if (i < n && j < m && cb.areItemsTheSame(i, j) && lcs[i][j] == lcs[i + 1][j + 1] + 1) {
                steps.add(new int[]{0, i++, j++});
            } else if (j >= m || (i < n && lcs[i + 1][j] >= lcs[i][j + 1])) {
                steps.add(new int[]{1, i++, j});
            } else {
                steps.add(new int[]{2, i, j++});
            }
        }
        return new DiffResult(cb, steps);
    }

    static class DiffResult {
        private final Callback mCallback;
        private final List<int[]> mSteps;

        DiffResult(Callback callback, List<int[]> steps) {
            mCallback = callback;
            mSteps = steps;
        }

        /** Replays the steps from the end, so the positions before each step are still the old ones. */
        void dispatchUpdatesTo(RecyclerView.Adapter<?> adapter) {
            for (int k = mSteps.size() - 1; k >= 0; k--) {
                int[] s = mSteps.get(k);
                if (s[0] == 0) {
                    if (!mCallback.areContentsTheSame(s[1], s[2])) {
                        adapter.notifyItemChanged(s[1], mCallback.getChangePayload(s[1], s[2]));
                    }
                } else if (s[0] == 1) {
                    adapter.notifyItemRemoved(s[1]);
                } else {
                    adapter.notifyItemInserted(s[1]);
                }
            }
        }
    }
}
