// Stand-in for Bukkit, handing on to BSPF.
package org.bukkit.configuration.file;

import java.io.*;

public class FileConfiguration {

	org.bspfsystems.yamlconfiguration.file.YamlConfiguration yaml;

	public boolean contains(String path){
		return yaml.contains(path);
	}

	public String getString(String path){
		return yaml.getString(path);
	}

	public void set(String path, Object value){
		yaml.set(path, value);
	}

	public void save(File file) throws IOException {
		file.getParentFile().mkdirs();
		yaml.save(file);
	}
}
