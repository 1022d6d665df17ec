// Stand-in for the Bukkit 1.8 API: marks a listener's handler method.
package org.bukkit.event;

import java.lang.annotation.*;

/**
 * No priority or ignoreCancelled, unlike Bukkit's EventHandler.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface EventHandler {
}
