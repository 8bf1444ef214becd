// Stand-in for the Bukkit API.
package org.bukkit.enchantments;

public enum Enchantment {
	ARROW_DAMAGE, DAMAGE_ALL, DIG_SPEED, DURABILITY, PROTECTION_ENVIRONMENTAL
}
