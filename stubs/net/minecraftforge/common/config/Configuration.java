// Stand-in of Forge's class, so the mod builds and runs outside the game; not Forge's own code.
package net.minecraftforge.common.config;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** A config file of "category.key=value" lines. */
public class Configuration {
	private final File file;
	private final Map<String, Property> properties = new LinkedHashMap<String, Property>();

	public Configuration(File file) {
		this.file = file;
	}

	/** Reads the file, when there is one. */
	public void load() {
		if (!file.exists())
			return;
		try {
			for (String line : Files.readAllLines(file.toPath(), StandardCharsets.UTF_8)) {
				int equals = line.indexOf('=');
				if (equals > 0)
					properties.put(line.substring(0, equals).trim(), new Property(line.substring(equals + 1).trim()));
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	/** The key's property, holding the default where the file had none. */
	public Property get(String category, String key, int defaultValue) {
		String name = category + "." + key;
		Property property = properties.get(name);
		if (property == null) {
			property = new Property(Integer.toString(defaultValue));
			properties.put(name, property);
		}
		return property;
	}

	/** Writes every key back to the file, creating its folder. */
	public void save() {
		List<String> lines = new ArrayList<String>();
		for (Map.Entry<String, Property> entry : properties.entrySet())
			lines.add(entry.getKey() + "=" + entry.getValue().value);
		try {
			File folder = file.getAbsoluteFile().getParentFile();
			if (folder != null)
				Files.createDirectories(folder.toPath());
			Files.write(file.toPath(), lines, StandardCharsets.UTF_8);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
