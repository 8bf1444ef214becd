// Stand-in for the Bukkit API.
package org.bukkit.inventory;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.Material;

public class ShapedRecipe implements Recipe {

	private final ItemStack result;
	private String[] rows;
	private final Map<Character, Material> ingredients = new HashMap<Character, Material>();

	public ShapedRecipe(ItemStack result) {
		this.result = result;
	}

	/**
	 * Takes any rows unchecked, whereas Bukkit rejects more than three rows or rows of unequal
	 * length.
	 */
	public ShapedRecipe shape(String... shape) {
		rows = shape;
		return this;
	}

	public ShapedRecipe setIngredient(char key, Material ingredient) {
		ingredients.put(key, ingredient);
		return this;
	}

	public ItemStack getResult() {
		return result;
	}

	public String[] getShape() {
		return rows;
	}

	public Map<Character, Material> getIngredientMap() {
		return ingredients;
	}
}
