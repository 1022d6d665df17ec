// Stand-in for the Bukkit 1.8 API: a command by its own name.
package org.bukkit.command;

public class Command {
	final String name;

	public Command(String name) { this.name = name; }

	public String getName() { return name; }
}
