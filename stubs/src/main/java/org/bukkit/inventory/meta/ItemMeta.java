// Stand-in for the Bukkit API.
package org.bukkit.inventory.meta;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.enchantments.Enchantment;

public class ItemMeta {

	private String displayName;
	private List<String> lore;
	private final Map<Enchantment, Integer> enchants = new LinkedHashMap<Enchantment, Integer>();

	public void setDisplayName(String name) {
		displayName = name;
	}

	public void setLore(List<String> lore) {
		this.lore = lore;
	}

	public List<String> getLore() {
		return lore;
	}

	/**
	 * ignoreLevelRestriction is ignored here, whereas Bukkit refuses a level above the
	 * enchantment's maximum unless it is true.
	 */
	public boolean addEnchant(Enchantment ench, int level, boolean ignoreLevelRestriction) {
		return enchants.put(ench, level) == null;
	}

	public String toString() {
		return "ItemMeta{" + displayName + ", " + lore + ", " + enchants + "}";
	}
}
