// Stand-in for part of the Bukkit server.
package org.bukkit.plugin;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Map;
import org.yaml.snakeyaml.Yaml;

public class PluginDescriptionFile {
    private final Map<String, Object> yaml;
    public PluginDescriptionFile(URL pluginYml) throws IOException {
        try (InputStream in = pluginYml.openStream()) {
            yaml = new Yaml().load(in);
        }
    }
    public String getName() { return (String) yaml.get("name"); }
    public String getMain() { return (String) yaml.get("main"); }
    /**
     * A missing version gives the text "null"; Bukkit rejects such a plugin.yml.
     */
    public String getVersion() { return String.valueOf(yaml.get("version")); }
    @SuppressWarnings("unchecked")
    public Map<String, Object> getCommands() { return (Map<String, Object>) yaml.getOrDefault("commands", Map.of()); }
}
