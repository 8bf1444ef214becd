/*
 * Runs the plug-in's Main against the stub server: before each test a fresh Server goes in through
 * Bukkit.setServer, the config file from any earlier run is deleted, and Main is enabled. Tests
 * write 3x3 grids as nine space-separated Material names with "-" for an empty slot, craft them on
 * that server and compare the printed result, so the expected strings follow the stub toString
 * formats.
 */
package me.MelriZa.EmeraldGear;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.ShapedRecipe;
import org.junit.Before;
import org.junit.Test;

public class MainTest {

	/**
	 * Each row holds the grid, the result Material, the name after "Emerald ", and the
	 * enchantments as the stub's insertion-ordered map prints them.
	 */
	private static final String[][] CRAFTS = {
		{ "- EMERALD - - EMERALD - - STICK -", "DIAMOND_SWORD", "Sword", "DAMAGE_ALL=10" },
		{ "EMERALD EMERALD EMERALD - STICK - - STICK -", "DIAMOND_PICKAXE", "Pickaxe", "DIG_SPEED=10, DURABILITY=10" },
		{ "- EMERALD - - STICK - - STICK -", "DIAMOND_SPADE", "Shovel", "DIG_SPEED=10, DURABILITY=10" },
		{ "EMERALD EMERALD - EMERALD STICK - - STICK -", "DIAMOND_AXE", "Axe", "DIG_SPEED=10, DURABILITY=10" },
		{ "EMERALD EMERALD EMERALD EMERALD - EMERALD - - -", "DIAMOND_HELMET", "Helmet", "PROTECTION_ENVIRONMENTAL=10, DURABILITY=10" },
		{ "EMERALD - EMERALD EMERALD EMERALD EMERALD EMERALD EMERALD EMERALD", "DIAMOND_CHESTPLATE", "Chestplate", "PROTECTION_ENVIRONMENTAL=10, DURABILITY=10" },
		{ "EMERALD EMERALD EMERALD EMERALD - EMERALD EMERALD - EMERALD", "DIAMOND_LEGGINGS", "Leggings", "PROTECTION_ENVIRONMENTAL=10, DURABILITY=10" },
		{ "- - - EMERALD - EMERALD EMERALD - EMERALD", "DIAMOND_BOOTS", "Boots", "PROTECTION_ENVIRONMENTAL=10, DURABILITY=10" },
		{ "STRING EMERALD - STRING - EMERALD STRING EMERALD -", "BOW", "Bow", "ARROW_DAMAGE=10, DURABILITY=10" }
	};

	private Server server;
	private Main main;

	@Before
	public void enable() {
		server = new Server();
		Bukkit.setServer(server);
		// saveDefaultConfig keeps an existing file, so without this the config test would compare
		// whatever an earlier run left behind.
		new File("plugins/EmeraldGear/config.yml").delete();
		main = new Main();
		main.onEnable();
	}

	/**
	 * The grid needs at least nine tokens, and an unknown name makes Material.valueOf throw
	 * IllegalArgumentException.
	 */
	private Object craft(String grid) {
		Material[] slots = new Material[9];
		String[] names = grid.split(" ");
		for (int i = 0; i < 9; i++) {
			slots[i] = names[i].equals("-") ? null : Material.valueOf(names[i]);
		}
		return server.craft(slots);
	}

	@Test
	public void enablingWritesTheDefaultConfig() throws Exception {
		assertEquals(new String(Files.readAllBytes(Paths.get("src/main/resources/config.yml"))),
				new String(Files.readAllBytes(Paths.get("plugins/EmeraldGear/config.yml"))));
	}

	@Test
	public void eachGridCraftsItsEmeraldPieceAndAnyOtherNothing() {
		for (String[] c : CRAFTS) {
			assertEquals("ItemStack{" + c[1] + " x 1, ItemMeta{\u00A72Emerald " + c[2] + ", [This is Emerald?], {" + c[3] + "}}}",
					String.valueOf(craft(c[0])));
		}
		assertNull(craft("- - - - - - - - -"));
	}

	@Test
	public void disablingRemovesItsOwnRecipesOnly() {
		// This recipe is added after enabling, so onDisable must keep it while dropping the
		// plug-in's recipes; it has no meta, hence the null in the expected output.
		server.addRecipe(new ShapedRecipe(new ItemStack(Material.STICK, 1)).shape("@").setIngredient('@', Material.EMERALD));
		main.onDisable();
		assertNull(craft(CRAFTS[0][0]));
		assertEquals("ItemStack{STICK x 1, null}", String.valueOf(craft("EMERALD - - - - - - - -")));
	}
}
