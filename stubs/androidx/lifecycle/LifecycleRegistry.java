// Stand-in for androidx.lifecycle.LifecycleRegistry (lifecycle-runtime): a Lifecycle whose owner moves it through its states.
package androidx.lifecycle;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public class LifecycleRegistry extends Lifecycle {
    private final Object owner;
    private State state = State.INITIALIZED;
    private final Map<LifecycleObserver, Entry> observers = new LinkedHashMap<>();

    private static final class Entry {
        State state;
        LifecycleEventObserver target;
    }

    public LifecycleRegistry(LifecycleOwner provider) {
        this.owner = provider;
    }

    @Override
    public State getCurrentState() {
        return state;
    }

    public void setCurrentState(State next) {
        moveTo(next);
    }

    public void handleLifecycleEvent(Event event) {
        moveTo(event.getTargetState());
    }

    @Override
    public void addObserver(LifecycleObserver observer) {
        if (observers.containsKey(observer)) return;
        Entry e = new Entry();
        e.state = state == State.DESTROYED ? State.DESTROYED : State.INITIALIZED;
        e.target = Lifecycling.lifecycleEventObserver(observer);
        observers.put(observer, e);
        sync(e);
    }

    @Override
    public void removeObserver(LifecycleObserver observer) {
        observers.remove(observer);
    }

    private void moveTo(State next) {
        if (state == next) return;
        if (state == State.INITIALIZED && next == State.DESTROYED) {
            state = next;
            return;
        }
        state = next;
        for (LifecycleObserver o : new ArrayList<>(observers.keySet())) {
            Entry e = observers.get(o);
            if (e != null) sync(e);
        }
        if (state == State.DESTROYED) observers.clear();
    }

    private void sync(Entry e) {
        while (e.state.compareTo(state) < 0 && observers.containsValue(e)) {
            Event up = Event.upFrom(e.state);
            e.state = up.getTargetState();
            e.target.onStateChanged((LifecycleOwner) owner, up);
        }
        while (e.state.compareTo(state) > 0 && observers.containsValue(e)) {
            Event down = Event.downFrom(e.state);
            e.state = down.getTargetState();
            e.target.onStateChanged((LifecycleOwner) owner, down);
        }
    }
}
