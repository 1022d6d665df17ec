// Stand-in for the Bukkit 1.8 API: an event, which a handler may cancel.
package org.bukkit.event;

/**
 * Any event can be cancelled here; in Bukkit only Cancellable events can.
 */
public class Event {
	boolean cancelled;

	public boolean isCancelled() { return cancelled; }

	public void setCancelled(boolean cancelled) { this.cancelled = cancelled; }
}
