// Stand-in for Forge's event bus: calls the registered objects' @SubscribeEvent methods.
package net.minecraftforge.fml.common.eventhandler;

import java.lang.reflect.Method;
import java.util.AbstractMap.SimpleEntry;
import java.util.ArrayList;
import java.util.List;
import java.util.Map.Entry;

public class EventBus {
    private final List<Entry<Object, Method>> handlers = new ArrayList<>();

    /** Records the object's methods that carry @SubscribeEvent. */
    public void register(Object target) {
        for (Method method : target.getClass().getMethods()) {
            if (method.isAnnotationPresent(SubscribeEvent.class)) {
                handlers.add(new SimpleEntry<>(target, method));
            }
        }
    }

    /** Calls each recorded method whose parameter type takes the event. */
    public void post(Object event) throws ReflectiveOperationException {
        for (Entry<Object, Method> handler : handlers) {
            if (handler.getValue().getParameterTypes()[0].isInstance(event)) {
                handler.getValue().invoke(handler.getKey(), event);
            }
        }
    }
}
