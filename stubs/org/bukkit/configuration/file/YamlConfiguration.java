// Stand-in for Bukkit's YAML configuration, on SnakeYAML.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration {

	private Map<String, Object> values = new LinkedHashMap<>();

	public static YamlConfiguration loadConfiguration(File file) {
		YamlConfiguration config = new YamlConfiguration();
		try {
			Map<String, Object> values = new Yaml().load(new String(Files.readAllBytes(file.toPath())));
			if (values != null) {
				config.values = values;
			}
		} catch (IOException e) {
			// a missing file loads empty
		}
		return config;
	}

	public List<String> getStringList(String path) {
		// Takes path as a flat top-level key; Bukkit splits dotted paths into nested sections.
		return new ArrayList<>((List<String>) values.getOrDefault(path, new ArrayList<>()));
	}

	public void set(String path, Object value) {
		values.compute(path, (key, old) -> value); // null removes the key
	}

	public void save(File file) throws IOException {
		Files.write(file.toPath(), new Yaml().dump(values).getBytes());
	}
}
