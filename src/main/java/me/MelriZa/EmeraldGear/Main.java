/*
 * Adds nine crafting recipes for enchanted diamond tools, diamond armour and a bow made from
 * emeralds when the plugin starts, and removes them from the server when it stops. onEnable calls
 * one builder per item. Each builder names the result, tags it with the lore line "This is
 * Emerald?", enchants it and registers a shaped recipe. onDisable walks the server's recipe list
 * and deletes every recipe whose result carries exactly that lore, so the shared lore text is what
 * links the adding and removing halves.
 */
package me.MelriZa.EmeraldGear;

import java.util.Arrays;
import java.util.Iterator;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.Recipe;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {
	
	/**
	 * The builders do not depend on each other, so this order only sets the order in which recipes
	 * are added. A new item needs its own call here and the same lore line, or onDisable will
	 * leave its recipe on the server.
	 */
	public void onEnable() {
		saveDefaultConfig();
		emeraldsword();
		emeraldpickaxe();
		emeraldshovel();
		emeraldaxe();
		emeraldhelm();
		emeraldchest();
		emeraldleggs();
		emeraldboots();
		emeraldbow();
	}
	
	public void onDisable() {
	// Recipes are removed through this iterator while it is being walked, so no second pass or
	// copied list is needed.
	Iterator<Recipe> recipes = Bukkit.getServer().recipeIterator();
	while (recipes.hasNext()) {
		ItemStack result = recipes.next().getResult();
		// hasItemMeta is checked first because results of other recipes may carry no meta. The
		// lore must equal a one-element list holding exactly "This is Emerald?". An item whose
		// lore has an extra line or different text does not match, and its recipe stays
		// registered.
		if (result.hasItemMeta() && Arrays.asList("This is Emerald?").equals(result.getItemMeta().getLore())) {
			recipes.remove();
		}
	}
	}

	private void emeraldsword() {
		ItemStack emeraldsword = new ItemStack(Material.DIAMOND_SWORD, 1);
		ItemMeta meta = emeraldsword.getItemMeta();
		meta.setDisplayName(ChatColor.DARK_GREEN + "Emerald Sword");
		meta.setLore(Arrays.asList("This is Emerald?"));
		// The third argument true lets level 10 exceed the enchantment's normal maximum level
		// instead of being limited by it.
		meta.addEnchant(Enchantment.DAMAGE_ALL, 10, true);
		emeraldsword.setItemMeta(meta);
		ShapedRecipe recipe = new ShapedRecipe(emeraldsword);
		// Each character of the three strings is one grid slot: '@' is bound to emerald, '!' to
		// stick, and a space is an empty slot. This gives a column of two emeralds above a stick
		// in the middle.
		recipe.shape(new String[] { " @ "," @ "," ! " });
		recipe.setIngredient('@', Material.EMERALD);
		recipe.setIngredient('!', Material.STICK);
		Bukkit.getServer().addRecipe(recipe);	
	}
	private void emeraldpickaxe() {
		ItemStack emeraldpickaxe = new ItemStack(Material.DIAMOND_PICKAXE, 1);
		ItemMeta meta = emeraldpickaxe.getItemMeta();
		meta.setDisplayName(ChatColor.DARK_GREEN + "Emerald Pickaxe");
		meta.setLore(Arrays.asList("This is Emerald?"));
		meta.addEnchant(Enchantment.DIG_SPEED, 10, true);
		meta.addEnchant(Enchantment.DURABILITY, 10, true);
		emeraldpickaxe.setItemMeta(meta);
		ShapedRecipe recipe = new ShapedRecipe(emeraldpickaxe);
		// Three emeralds fill the top row, with two sticks below them down the centre column.
		recipe.shape(new String[] { "@@@"," ! "," ! " });
		recipe.setIngredient('@', Material.EMERALD);
		recipe.setIngredient('!', Material.STICK);
		Bukkit.getServer().addRecipe(recipe);
	}
	private void emeraldshovel() {
		ItemStack emeraldshovel = new ItemStack(Material.DIAMOND_SPADE, 1);
		ItemMeta meta = emeraldshovel.getItemMeta();
		meta.setDisplayName(ChatColor.DARK_GREEN + "Emerald Shovel");
		meta.setLore(Arrays.asList("This is Emerald?"));
		meta.addEnchant(Enchantment.DIG_SPEED, 10, true);
		meta.addEnchant(Enchantment.DURABILITY, 10, true);
		emeraldshovel.setItemMeta(meta);
		ShapedRecipe recipe = new ShapedRecipe(emeraldshovel);
		recipe.shape(new String[] { " @ "," ! "," ! " });
		recipe.setIngredient('@', Material.EMERALD);
		recipe.setIngredient('!', Material.STICK);
		Bukkit.getServer().addRecipe(recipe);
	}
	private void emeraldaxe() {
		ItemStack emeraldaxe = new ItemStack(Material.DIAMOND_AXE, 1);
		ItemMeta meta = emeraldaxe.getItemMeta();
		meta.setDisplayName(ChatColor.DARK_GREEN + "Emerald Axe");
		meta.setLore(Arrays.asList("This is Emerald?"));
		meta.addEnchant(Enchantment.DIG_SPEED, 10, true);
		meta.addEnchant(Enchantment.DURABILITY, 10, true);
		emeraldaxe.setItemMeta(meta);
		ShapedRecipe recipe = new ShapedRecipe(emeraldaxe);
		// Two emeralds sit in the top row and one sits beside the stick in the middle row, with a
		// second stick below.
		recipe.shape(new String[] { "@@ ","@! "," ! " });
		recipe.setIngredient('@', Material.EMERALD);
		recipe.setIngredient('!', Material.STICK);
		Bukkit.getServer().addRecipe(recipe);
	}
	private void emeraldhelm() {
		ItemStack emeraldhelm = new ItemStack(Material.DIAMOND_HELMET, 1);
		ItemMeta meta = emeraldhelm.getItemMeta();
		meta.setDisplayName(ChatColor.DARK_GREEN + "Emerald Helmet");
		meta.setLore(Arrays.asList("This is Emerald?"));
		meta.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 10, true);
		meta.addEnchant(Enchantment.DURABILITY, 10, true);
		emeraldhelm.setItemMeta(meta);
		ShapedRecipe recipe = new ShapedRecipe(emeraldhelm);
		// Only '@' is bound, because every other character in these rows is a space and needs no
		// ingredient.
		recipe.shape(new String[] { "@@@","@ @","   " });
		recipe.setIngredient('@', Material.EMERALD);
		Bukkit.getServer().addRecipe(recipe);
	}
	private void emeraldchest() {
		ItemStack emeraldchest = new ItemStack(Material.DIAMOND_CHESTPLATE, 1);
		ItemMeta meta = emeraldchest.getItemMeta();
		meta.setDisplayName(ChatColor.DARK_GREEN + "Emerald Chestplate");
		meta.setLore(Arrays.asList("This is Emerald?"));
		meta.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 10, true);
		meta.addEnchant(Enchantment.DURABILITY, 10, true);
		emeraldchest.setItemMeta(meta);
		ShapedRecipe recipe = new ShapedRecipe(emeraldchest);
		// Eight emeralds are used, with the top middle slot left empty.
		recipe.shape(new String[] { "@ @","@@@","@@@" });
		recipe.setIngredient('@', Material.EMERALD);
		Bukkit.getServer().addRecipe(recipe);
	}
	private void emeraldleggs() {
		ItemStack emeraldleggs = new ItemStack(Material.DIAMOND_LEGGINGS, 1);
		ItemMeta meta = emeraldleggs.getItemMeta();
		meta.setDisplayName(ChatColor.DARK_GREEN + "Emerald Leggings");
		meta.setLore(Arrays.asList("This is Emerald?"));
		meta.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 10, true);
		meta.addEnchant(Enchantment.DURABILITY, 10, true);
		emeraldleggs.setItemMeta(meta);
		ShapedRecipe recipe = new ShapedRecipe(emeraldleggs);
		recipe.shape(new String[] { "@@@","@ @","@ @" });
		recipe.setIngredient('@', Material.EMERALD);
		Bukkit.getServer().addRecipe(recipe);
	}	
	private void emeraldboots() {
		ItemStack emeraldboots = new ItemStack(Material.DIAMOND_BOOTS, 1);
		ItemMeta meta = emeraldboots.getItemMeta();
		meta.setDisplayName(ChatColor.DARK_GREEN + "Emerald Boots");
		meta.setLore(Arrays.asList("This is Emerald?"));
		meta.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 10, true);
		meta.addEnchant(Enchantment.DURABILITY, 10, true);
		emeraldboots.setItemMeta(meta);
		ShapedRecipe recipe = new ShapedRecipe(emeraldboots);
		// Four emeralds fill the two lower rows with the centre column empty.
		recipe.shape(new String[] { "   ","@ @","@ @" });
		recipe.setIngredient('@', Material.EMERALD);
		Bukkit.getServer().addRecipe(recipe);
	}	
	private void emeraldbow() {
		ItemStack emeraldbow = new ItemStack(Material.BOW, 1);
		ItemMeta meta = emeraldbow.getItemMeta();
		meta.setDisplayName(ChatColor.DARK_GREEN + "Emerald Bow");
		meta.setLore(Arrays.asList("This is Emerald?"));
		meta.addEnchant(Enchantment.ARROW_DAMAGE, 10, true);
		meta.addEnchant(Enchantment.DURABILITY, 10, true);
		emeraldbow.setItemMeta(meta);
		ShapedRecipe recipe = new ShapedRecipe(emeraldbow);
		// Here '!' is bound to string, not stick. The string fills the left column while three
		// emeralds form the curve.
		recipe.shape(new String[] { "!@ ","! @","!@ " });
		recipe.setIngredient('@', Material.EMERALD);
		recipe.setIngredient('!', Material.STRING);
		Bukkit.getServer().addRecipe(recipe);
	}	
}
