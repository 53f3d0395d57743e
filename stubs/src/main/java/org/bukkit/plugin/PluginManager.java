// Stand-in for part of the Bukkit server.
package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginManager {
    private final List<Object[]> listeners = new ArrayList<>(); // {listener, Event.Type or null}

    public void registerEvents(Listener listener, JavaPlugin plugin) { listeners.add(new Object[] { listener, null }); }

    public void registerEvent(Event.Type type, Listener listener, Event.Priority priority, JavaPlugin plugin) {
        listeners.add(new Object[] { listener, type });
    }

    /**
     * Priority is ignored and an exception from a handler is thrown on to the caller; Bukkit
     * orders handlers by priority and logs their exceptions.
     */
    public void callEvent(Event event) throws ReflectiveOperationException {
        for (Object[] entry : listeners) {
            for (Method method : entry[0].getClass().getMethods()) {
                boolean wanted = entry[1] == null ? method.isAnnotationPresent(EventHandler.class) : entry[1] == event.getType();
                if (wanted && method.getParameterCount() == 1 && method.getParameterTypes()[0] == event.getClass()) {
                    method.invoke(entry[0], event);
                }
            }
        }
    }
}
