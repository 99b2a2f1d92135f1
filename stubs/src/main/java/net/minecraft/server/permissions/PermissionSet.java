// Stands in for the host: a command source's permission level, 0 to 4.
package net.minecraft.server.permissions;

public record PermissionSet(int level) {
	public static final PermissionSet ALL_PERMISSIONS = new PermissionSet(4);
}
