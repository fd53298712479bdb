// Stand-in for the Bukkit 1.8.8 API
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

public abstract class FileConfiguration {
	private final Map<String, Object> defaults = new LinkedHashMap<>();
	private final Map<String, Object> values = new LinkedHashMap<>();
	private final FileConfigurationOptions options = new FileConfigurationOptions();

	public void addDefault(String path, Object value) {
		defaults.put(path, value);
	}

	public FileConfigurationOptions options() {
		return options;
	}

	/**
	 * Keys stay flat here, while Bukkit splits paths on dots into sections.
	 */
	private Object get(String path) {
		Object value = values.get(path);
		return value != null ? value : defaults.get(path);
	}

	public int getInt(String path) {
		Object value = get(path);
		return value instanceof Number ? ((Number) value).intValue() : 0;
	}

	public boolean getBoolean(String path) {
		return Boolean.TRUE.equals(get(path));
	}

	/**
	 * A missing file just empties the values here, whereas Bukkit's load(File) throws
	 * FileNotFoundException.
	 */
	public void load(File file) throws IOException {
		values.clear();
		if (file.exists()) {
			try (Reader reader = new FileReader(file)) {
				values.putAll(new Yaml().<Map<String, Object>>load(reader));
			}
		}
	}

	public void save(File file) throws IOException {
		Map<String, Object> saved = new LinkedHashMap<>();
		if (options.copyDefaults()) {
			saved.putAll(defaults);
		}
		saved.putAll(values);
		file.getParentFile().mkdirs();
		DumperOptions dumper = new DumperOptions();
		dumper.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		try (Writer writer = new FileWriter(file)) {
			new Yaml(dumper).dump(saved, writer);
		}
	}
}
