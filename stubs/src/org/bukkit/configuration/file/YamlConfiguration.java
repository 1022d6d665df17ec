// Stand-in for the Bukkit 1.8 API: a YAML file's values by dotted path, read and written with SnakeYAML.
package org.bukkit.configuration.file;

import java.io.*;
import java.nio.charset.StandardCharsets;
import java.util.*;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration {
	Map<String, Object> root = new LinkedHashMap<>();

	public static YamlConfiguration loadConfiguration(File file) {
		YamlConfiguration c = new YamlConfiguration();
		if (file.exists()) try (Reader r = new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8)) {
			Map<String, Object> m = new Yaml().load(r);
			if (m != null) c.root = m;
		} catch (IOException e) {
			e.printStackTrace();
		}
		return c;
	}

	Object get(String path) {
		Object o = root;
		for (String key : path.split("\\.")) o = o instanceof Map ? ((Map<?, ?>) o).get(key) : null;
		return o;
	}

	public String getString(String path) { Object o = get(path); return o == null ? null : o.toString(); }

	public double getDouble(String path) { Object o = get(path); return o instanceof Number ? ((Number) o).doubleValue() : 0; }

	public long getLong(String path) { Object o = get(path); return o instanceof Number ? ((Number) o).longValue() : 0; }

	public List<String> getStringList(String path) {
		List<String> l = new ArrayList<>();
		Object o = get(path);
		if (o instanceof List) for (Object x : (List<?>) o) l.add(String.valueOf(x));
		return l;
	}

	@SuppressWarnings("unchecked")
	public void set(String path, Object value) {
		String[] keys = path.split("\\.");
		Map<String, Object> m = root;
		for (int i = 0; i < keys.length - 1; i++) {
			Object o = m.get(keys[i]);
			if (!(o instanceof Map)) m.put(keys[i], o = new LinkedHashMap<String, Object>());
			m = (Map<String, Object>) o;
		}
		// A null value is stored as a key with null here, whereas Bukkit's set removes the key.
		m.put(keys[keys.length - 1], value);
	}

	public void save(File file) throws IOException {
		file.getAbsoluteFile().getParentFile().mkdirs();
		DumperOptions o = new DumperOptions();
		o.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		try (Writer w = new OutputStreamWriter(new FileOutputStream(file), StandardCharsets.UTF_8)) {
			new Yaml(o).dump(root, w);
		}
	}
}
