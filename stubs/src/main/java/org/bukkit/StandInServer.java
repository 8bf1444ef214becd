// Stand-in for a Minecraft server: loads a plug-in jar, enables it, crafts one grid and disables it.
package org.bukkit;

import java.io.File;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Properties;

import org.bukkit.plugin.java.JavaPlugin;

public class StandInServer {

	public static void main(String[] args) throws Exception {
		URLClassLoader loader = new URLClassLoader(new URL[] { new File(args[0]).toURI().toURL() });
		Properties description = new Properties();
		// plugin.yml is read as Java properties, not as YAML as in Bukkit, so only flat key: value
		// lines work.
		description.load(loader.getResourceAsStream("plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) loader.loadClass(description.getProperty("main")).getDeclaredConstructor().newInstance();
		Server server = new Server();
		Bukkit.setServer(server);
		plugin.onEnable();
		Material[] grid = new Material[9];
		for (int i = 0; i < 9; i++) {
			grid[i] = args[i + 1].equals("-") ? null : Material.valueOf(args[i + 1]);
		}
		System.out.println(server.craft(grid));
		plugin.onDisable();
	}
}
