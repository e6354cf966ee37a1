// Stand-in for androidx.lifecycle.ViewModelStore (lifecycle-viewmodel): ViewModels by key.
package androidx.lifecycle;

import java.util.ArrayList;
import java.util.HashMap;

public class ViewModelStore {
    private final HashMap<String, ViewModel> map = new HashMap<>();

    public final void put(String key, ViewModel viewModel) {
        ViewModel old = map.put(key, viewModel);
        if (old != null && old != viewModel) old.clear();
    }

    public final ViewModel get(String key) {
        return map.get(key);
    }

    public final void clear() {
        for (ViewModel vm : new ArrayList<>(map.values())) vm.clear();
        map.clear();
    }
}
