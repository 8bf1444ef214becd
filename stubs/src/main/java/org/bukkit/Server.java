// Stand-in for the Bukkit API: a Minecraft server's recipes and crafting grid.
package org.bukkit;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.Recipe;
import org.bukkit.inventory.ShapedRecipe;

public class Server {

	private final List<Recipe> recipes = new ArrayList<Recipe>();

	public boolean addRecipe(Recipe recipe) {
		return recipes.add(recipe);
	}

	public Iterator<Recipe> recipeIterator() {
		return recipes.iterator();
	}

	public ItemStack craft(Material... grid) {
		for (Recipe recipe : recipes) {
			if (matches((ShapedRecipe) recipe, grid)) {
				return recipe.getResult();
			}
		}
		return null;
	}

	/**
	 * Shapes match only at the top-left and unmirrored, unlike Minecraft, which accepts them
	 * anywhere in the grid and mirrored.
	 */
	private boolean matches(ShapedRecipe recipe, Material[] grid) {
		String[] shape = recipe.getShape();
		for (int i = 0; i < 9; i++) {
			int row = i / 3, column = i % 3;
			char key = row < shape.length && column < shape[row].length() ? shape[row].charAt(column) : ' ';
			if (grid[i] != recipe.getIngredientMap().get(key)) {
				return false;
			}
		}
		return true;
	}
}
