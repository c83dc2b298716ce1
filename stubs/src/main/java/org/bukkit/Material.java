// Stand-in for the Bukkit API: block materials.
package org.bukkit;

public enum Material {
    REDSTONE_BLOCK
}
