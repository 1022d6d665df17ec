// Stand-in for the Bukkit 1.8 API: a command of plugin.yml, run by its executor.
package org.bukkit.command;

public class PluginCommand extends Command {
	public CommandExecutor executor;

	public PluginCommand(String name) { super(name); }

	public void setExecutor(CommandExecutor executor) { this.executor = executor; }
}
