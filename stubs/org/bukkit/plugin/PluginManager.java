// Stand-in for the Bukkit API: hands each event to the @EventHandler methods registered for its type; not the real API.
package org.bukkit.plugin;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginManager {

    private final List<Consumer<PlayerEvent>> handlers = new ArrayList<>();

    public void registerEvents(Listener listener, JavaPlugin plugin) {
        for (Method method : listener.getClass().getMethods()) {
            if (!method.isAnnotationPresent(EventHandler.class)) continue;
            Class<?> type = method.getParameterTypes()[0];
            handlers.add(event -> {
                if (type.isInstance(event)) invoke(method, listener, event);
            });
        }
    }

    /** Gives the event to the handlers in the order they were registered. */
    public void callEvent(PlayerEvent event) {
        for (Consumer<PlayerEvent> handler : handlers) handler.accept(event);
    }

    private static void invoke(Method method, Listener listener, PlayerEvent event) {
        try {
            method.invoke(listener, event);
        } catch (InvocationTargetException e) {
            throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause() : new IllegalStateException(e.getCause());
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
