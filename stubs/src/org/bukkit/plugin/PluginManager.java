// Stand-in for the Bukkit 1.8 API: the registered handlers, which get each event in the order they were registered.
package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginManager {
	public final List<Listener> listeners = new ArrayList<>();
	final List<Method> handlers = new ArrayList<>();

	public void registerEvents(Listener listener, JavaPlugin plugin) {
		for (Method m : listener.getClass().getMethods()) if (m.isAnnotationPresent(EventHandler.class)) {
			listeners.add(listener);
			handlers.add(m);
		}
	}

	/**
	 * This is named call and returns the event here, unlike Bukkit's callEvent, which returns
	 * nothing.
	 */
	public <T extends Event> T call(T event) {
		for (int i = 0; i < handlers.size(); i++) if (handlers.get(i).getParameterTypes()[0].isInstance(event)) try {
			handlers.get(i).invoke(listeners.get(i), event);
		} catch (ReflectiveOperationException e) {
			(e.getCause() == null ? e : e.getCause()).printStackTrace(Bukkit.server.out);
		}
		return event;
	}
}
