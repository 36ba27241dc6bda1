// Stand-in (stubs/) for the Bukkit 1.8 API: only the members that are called.
package org.bukkit.plugin;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;

import org.bukkit.Bukkit;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;

public class PluginManager {

	private static class Handler {
		final Plugin plugin;
		final Listener listener;
		final Method method;

		Handler(Plugin plugin, Listener listener, Method method) {
			this.plugin = plugin;
			this.listener = listener;
			this.method = method;
		}
	}

	private final List<Handler> handlers = new ArrayList<>();

	/**
	 * Bukkit refuses a disabled plug-in here with IllegalPluginAccessException and also collects
	 * non-public declared methods; this stub does neither.
	 */
	public void registerEvents(Listener listener, Plugin plugin) {
		for (Method method : listener.getClass().getMethods()) {
			if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes().length == 1) {
				handlers.add(new Handler(plugin, listener, method));
			}
		}
	}

	/** Hands the event to each handler of an enabled plug-in whose parameter takes it, in the order registered. */
	public void callEvent(Event event) {
		for (Handler h : new ArrayList<>(handlers)) {
			// No EventPriority ordering, unlike Bukkit.
			if (h.plugin.isEnabled() && h.method.getParameterTypes()[0].isInstance(event)) {
				try {
					h.method.invoke(h.listener, event);
				} catch (InvocationTargetException | IllegalAccessException e) {
					Bukkit.getLogger().log(Level.SEVERE, "Could not pass event " + event.getClass().getSimpleName()
							+ " to " + h.plugin.getName(), e instanceof InvocationTargetException ? e.getCause() : e);
				}
			}
		}
	}
}
