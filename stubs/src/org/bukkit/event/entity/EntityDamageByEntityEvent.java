// Stand-in for the Bukkit 1.8 API: an entity hits another.
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;

public class EntityDamageByEntityEvent extends EntityDamageEvent {
	final Entity damager;

	/**
	 * The cause is always ENTITY_ATTACK; Bukkit's constructor takes it.
	 */
	public EntityDamageByEntityEvent(Entity damager, Entity entity, double damage) { super(entity, DamageCause.ENTITY_ATTACK, damage); this.damager = damager; }

	public Entity getDamager() { return damager; }
}
