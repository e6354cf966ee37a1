// Stand-in for the wheel library's list adapter (ArrayWheelAdapter of WheelView) under the name the app uses: a list of strings.
package wheel;

import com.contrarywind.adapter.WheelAdapter;

import java.util.List;

public class StringWheelAdapter implements WheelAdapter<String> {
    private final List<String> items;

    public StringWheelAdapter(List<String> items) {
        this.items = items;
    }

    @Override
    public int getItemsCount() {
        return items.size();
    }

    @Override
    public String getItem(int index) {
        return index >= 0 && index < items.size() ? items.get(index) : "";
    }

    @Override
    public int indexOf(String o) {
        return items.indexOf(o);
    }
}
