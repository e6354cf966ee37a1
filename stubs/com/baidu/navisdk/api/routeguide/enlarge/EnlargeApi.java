// Stand-in for Baidu Navi SDK's EnlargeApi: an enlarged-map message handler; the registry hands it the engine
// messages it names.
package com.baidu.navisdk.api.routeguide.enlarge;

import android.os.Message;

import com.baidu.navisdk.api.routeguide.enlarge.interfaces.EnlargeCallback;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public interface EnlargeApi {
    int[] getMessageIds();

    void onMessage(Message msg);

    void register();

    void unregister();

    void registerListener(EnlargeCallback listener);

    void unregisterListener(EnlargeCallback listener);

    class EnlargeRegistry {
        private static final List<EnlargeApi> HANDLERS = new CopyOnWriteArrayList<>();

        public static void register(EnlargeApi api) {
            if (!HANDLERS.contains(api)) HANDLERS.add(api);
        }

        public static void unregister(EnlargeApi api) {
            HANDLERS.remove(api);
        }

        /** Hands an engine message to the registered handlers that name its id. */
        public static void dispatch(Message msg) {
            for (EnlargeApi api : HANDLERS) {
                for (int id : api.getMessageIds()) {
                    if (id == msg.what) {
                        api.onMessage(msg);
                        break;
                    }
                }
            }
        }
    }
}
