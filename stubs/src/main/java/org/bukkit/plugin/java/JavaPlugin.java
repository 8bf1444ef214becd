// Stand-in for the Bukkit API.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.Properties;

public abstract class JavaPlugin {

	public void onEnable() {
	}

	public void onDisable() {
	}

	public void saveDefaultConfig() {
		try (InputStream yml = getClass().getResourceAsStream("/plugin.yml"); InputStream resource = getClass().getResourceAsStream("/config.yml")) {
			if (resource == null) {
				throw new IllegalArgumentException("The embedded resource 'config.yml' cannot be found");
			}
			Properties description = new Properties();
			// plugin.yml is parsed as Java properties, not as YAML as in Bukkit.
			description.load(yml);
			File config = new File(new File("plugins", description.getProperty("name")), "config.yml");
			if (!config.exists()) {
				config.getParentFile().mkdirs();
				Files.copy(resource, config.toPath());
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
