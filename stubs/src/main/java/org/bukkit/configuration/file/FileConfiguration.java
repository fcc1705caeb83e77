// Stand-in for the Bukkit API's FileConfiguration.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
    private final Map<String, Object> values = new LinkedHashMap<>();
    private final Map<String, Object> defaults = new LinkedHashMap<>();
    private String header;
    private boolean copyDefaults;

    public FileConfiguration options() {
        return this;
    }

    public void header(String header) {
        this.header = header;
    }

    public void copyDefaults(boolean copyDefaults) {
        this.copyDefaults = copyDefaults;
    }

    public void addDefault(String path, Object value) {
        defaults.put(path, value);
    }

    public boolean contains(String path) {
        return values.containsKey(path) || defaults.containsKey(path);
    }

    public String getString(String path) {
        // A missing path with no default gives the string "null" here, where Bukkit's getString
        // gives null.
        return String.valueOf(values.getOrDefault(path, defaults.get(path)));
    }

    public void load(File file) throws IOException {
        // A missing file is skipped, whereas Bukkit's load throws.
        if (file.exists()) {
            values.putAll(new Yaml().load(Files.readString(file.toPath())));
        }
    }

    public void save(File file) throws IOException {
        Map<String, Object> map = new LinkedHashMap<>(values);
        if (copyDefaults) {
            defaults.forEach(map::putIfAbsent);
        }
        file.getParentFile().mkdirs();
        Files.writeString(file.toPath(), "# " + header + "\n" + new Yaml().dumpAsMap(map));
    }
}
