// Stand-in for the EventBus annotation processor's generated subscriber index: it indexes no class, so EventBus finds each
// subscriber's @Subscribe methods by reflection.
package events;

import org.greenrobot.eventbus.meta.SubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfoIndex;

public class EventBusIndex implements SubscriberInfoIndex {
    @Override
    public SubscriberInfo getSubscriberInfo(Class<?> subscriberClass) {
        return null;
    }
}
