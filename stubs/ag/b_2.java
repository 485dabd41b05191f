// Stand-in for EventBus: delivers events synchronously to @h_2 methods and, like the real bus, refuses a second registration.
package ag;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

public class b_2 {
    private static final b_2 DEFAULT = new b_2();
    private final Map<Object, List<Method>> subscribers = new IdentityHashMap<>();
    public static b_2 b() { return DEFAULT; }
    public void j(Object subscriber) {
        if (subscribers.containsKey(subscriber)) throw new IllegalStateException(subscriber.getClass() + " is already registered");
        List<Method> methods = new ArrayList<>();
        for (Method method : subscriber.getClass().getMethods()) {
            if (method.isAnnotationPresent(h_2.class) && method.getParameterCount() == 1) methods.add(method);
        }
        subscribers.put(subscriber, methods);
    }
    public void f(Object event) {
        for (Map.Entry<Object, List<Method>> entry : new ArrayList<>(subscribers.entrySet())) {
            for (Method method : entry.getValue()) {
                if (!method.getParameterTypes()[0].isInstance(event)) continue;
                try {
                    method.invoke(entry.getKey(), event);
                } catch (ReflectiveOperationException e) {
                    throw new RuntimeException(e);
                }
            }
        }
    }
    public void l(Object subscriber) { subscribers.remove(subscriber); }
}
