// Stand-in for part of the Bukkit server.
package org.bukkit.configuration.file;

import java.io.*;
import java.util.LinkedHashMap;
import java.util.Map;
import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

@SuppressWarnings("unchecked")
public class FileConfiguration {
    private final Map<String, Object> values = new LinkedHashMap<>(), defaults = new LinkedHashMap<>();

    public class Options {
        /**
         * Copies the missing defaults into the values at once, skipping any path whose parent
         * holds a Boolean; Bukkit's copyDefaults only sets an option.
         */
        public void copyDefaults(boolean copy) {
            if (copy) defaults.keySet().stream().filter(path -> get(path) == null && !(get(path.replaceAll("\\.[^.]+$", "")) instanceof Boolean))
                .toList().forEach(path -> set(path, defaults.get(path))); // a value set as a section's parent is kept
        }
    }

    public Options options() { return new Options(); }
    public void addDefault(String path, Object value) { defaults.put(path, value); }
    public boolean getBoolean(String path, boolean def) { return get(path) instanceof Boolean value ? value : def; }
    public String getString(String path, String def) { return get(path) != null ? get(path).toString() : def; }

    private Object get(String path) {
        Object value = values;
        for (String key : path.split("\\.")) value = value instanceof Map ? ((Map<String, Object>) value).get(key) : null;
        return value;
    }

    private void set(String path, Object value) {
        Map<String, Object> section = values;
        String[] keys = path.split("\\.");
        for (int i = 0; i < keys.length - 1; i++) {
            if (!(section.get(keys[i]) instanceof Map)) section.put(keys[i], new LinkedHashMap<String, Object>());
            section = (Map<String, Object>) section.get(keys[i]);
        }
        section.put(keys[keys.length - 1], value);
    }

    public void load(File file) throws IOException {
        try (Reader in = new FileReader(file)) {
            Map<String, Object> read = new Yaml().load(in);
            if (read != null) values.putAll(read);
        }
    }

    public void save(File file) throws IOException {
        file.getParentFile().mkdirs();
        DumperOptions options = new DumperOptions();
        options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
        try (Writer out = new FileWriter(file)) {
            new Yaml(options).dump(values, out);
        }
    }
}
