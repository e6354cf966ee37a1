// Stand-in for androidx.recyclerview.widget.DiffUtil (androidx.recyclerview): finds the inserts, removes and changes between two lists (longest common subsequence; moves come out as remove + insert).
package androidx.recyclerview.widget;

import java.util.ArrayList;
import java.util.List;

public class DiffUtil {
    private DiffUtil() {
    }

    public abstract static class Callback {
        public abstract int getOldListSize();

        public abstract int getNewListSize();

        public abstract boolean areItemsTheSame(int oldItemPosition, int newItemPosition);

        public abstract boolean areContentsTheSame(int oldItemPosition, int newItemPosition);

        public Object getChangePayload(int oldItemPosition, int newItemPosition) {
            return null;
        }
    }

    public abstract static class ItemCallback<T> {
        public abstract boolean areItemsTheSame(T oldItem, T newItem);

        public abstract boolean areContentsTheSame(T oldItem, T newItem);

        public Object getChangePayload(T oldItem, T newItem) {
            return null;
        }
    }

    public static DiffResult calculateDiff(Callback cb) {
        return calculateDiff(cb, true);
    }

    public static DiffResult calculateDiff(Callback cb, boolean detectMoves) {
        int n = cb.getOldListSize(), m = cb.getNewListSize();
        int[][] lcs = new int[n + 1][m + 1];
        for (int i = n - 1; i >= 0; i--) {
            for (int j = m - 1; j >= 0; j--) {
                lcs[i][j] = cb.areItemsTheSame(i, j) ? lcs[i + 1][j + 1] + 1 : Math.max(lcs[i + 1][j], lcs[i][j + 1]);
            }
        }
        // Walk forward, then replay the steps backwards so positions before each step are still the old ones.
        List<int[]> steps = new ArrayList<>(); // {kind, oldPos, newPos}; kind 0 same, 1 removed, 2 inserted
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

    public static class DiffResult {
        public static final int NO_POSITION = -1;
        private final Callback mCallback;
        private final List<int[]> mSteps;

        DiffResult(Callback callback, List<int[]> steps) {
            mCallback = callback;
            mSteps = steps;
        }

        public int convertOldPositionToNew(int oldListPosition) {
            for (int[] s : mSteps) if (s[0] == 0 && s[1] == oldListPosition) return s[2];
            return NO_POSITION;
        }

        public int convertNewPositionToOld(int newListPosition) {
            for (int[] s : mSteps) if (s[0] == 0 && s[2] == newListPosition) return s[1];
            return NO_POSITION;
        }

        public void dispatchUpdatesTo(RecyclerView.Adapter adapter) {
            dispatchUpdatesTo(new AdapterListUpdateCallback(adapter));
        }

        public void dispatchUpdatesTo(ListUpdateCallback callback) {
            for (int k = mSteps.size() - 1; k >= 0; k--) {
                int[] s = mSteps.get(k);
                switch (s[0]) {
                    case 0:
                        if (!mCallback.areContentsTheSame(s[1], s[2])) {
                            callback.onChanged(s[1], 1, mCallback.getChangePayload(s[1], s[2]));
                        }
                        break;
                    case 1:
                        callback.onRemoved(s[1], 1);
                        break;
                    default:
                        callback.onInserted(s[1], 1);
                        break;
                }
            }
        }
    }
}
