// Stand-in for the Bukkit 1.8 API: the help map: a topic "/label" for each command and alias.
package org.bukkit.help;

import java.util.HashMap;
import java.util.Map;

public class HelpMap {
	public final Map<String, HelpTopic> topics = new HashMap<>();

	public HelpTopic getHelpTopic(String name) { return topics.get(name); }
}
