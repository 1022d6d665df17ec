// Stand-in for the Bukkit 1.8 API: the help topic of one command or alias.
package org.bukkit.help;

public class HelpTopic {
}
