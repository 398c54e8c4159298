// Stand-in for Forge.
package net.minecraftforge.eventbus.api;

import java.util.*;
import java.util.function.Consumer;
import net.jodah.typetools.TypeResolver;

public class IEventBus {
    private final Map<Consumer, Class<?>> listeners = new LinkedHashMap<>();
    public <T> void addListener(Consumer<T> listener) { listeners.put(listener, TypeResolver.resolveRawArgument(Consumer.class, listener.getClass())); }
    /**
     * Returns nothing in this stub, whereas Forge's post returns whether the event was cancelled.
     */
    public void post(Object event) {
        listeners.forEach((listener, type) -> { if (type.isInstance(event)) listener.accept(event); });
    }
}
