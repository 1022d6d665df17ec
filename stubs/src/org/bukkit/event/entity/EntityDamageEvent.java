// Stand-in for the Bukkit 1.8 API: an entity takes damage.
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;
import org.bukkit.event.Event;

public class EntityDamageEvent extends Event {
	public enum DamageCause { ENTITY_ATTACK, FALL }

	final Entity entity;
	final DamageCause cause;
	/**
	 * This is fixed once the event is built, unlike Bukkit, where setDamage can change it.
	 */
	public final double damage;

	public EntityDamageEvent(Entity entity, DamageCause cause, double damage) { this.entity = entity; this.cause = cause; this.damage = damage; }

	public Entity getEntity() { return entity; }

	public DamageCause getCause() { return cause; }
}
