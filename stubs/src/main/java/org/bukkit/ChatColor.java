// Stand-in for the Bukkit API's ChatColor.
package org.bukkit;

public enum ChatColor {
    AQUA, DARK_GREEN, DARK_RED, GOLD, GREEN, ITALIC, RED, WHITE;

    @Override
    public String toString() {
        return "\u00A7" + "b246aocf".charAt(ordinal());
    }
}
