// Stand-in for the PermissionsEx plug-in: its users, read from plugins/PermissionsEx/permissions.yml.
package ru.tehkode.permissions.bukkit;

import ru.tehkode.permissions.PermissionUser;

public class PermissionsEx {
	public static PermissionUser getUser(String name) { return new PermissionUser(name); }
}
