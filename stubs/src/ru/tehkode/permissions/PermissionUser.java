// Stand-in for the PermissionsEx plug-in: a user with the groups of permissions.yml (users.NAME.group) and their
// nodes (groups.GROUP.permissions); a node "x.*" grants every "x." node, "*" grants all.
package ru.tehkode.permissions;

import java.io.File;
import java.util.List;

import org.bukkit.configuration.file.YamlConfiguration;

public class PermissionUser {
	final YamlConfiguration cfg = YamlConfiguration.loadConfiguration(new File("plugins/PermissionsEx/permissions.yml"));
	final List<String> groups;

	public PermissionUser(String name) { groups = cfg.getStringList("users." + name + ".group"); }

	public boolean inGroup(String group) {
		for (String g : groups) if (g.equalsIgnoreCase(group)) return true;
		return false;
	}

	public boolean has(String node) {
		for (String g : groups) for (String p : cfg.getStringList("groups." + g + ".permissions"))
			if (p.equals("*") || p.equals(node) || p.endsWith(".*") && node.startsWith(p.substring(0, p.length() - 1))) return true;
		return false;
	}
}
