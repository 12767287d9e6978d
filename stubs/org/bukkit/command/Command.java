// Stand-in for Bukkit.
package org.bukkit.command;

import org.bukkit.plugin.java.JavaPlugin;

public class Command {

	public JavaPlugin executor;

	/**
	 * Takes a JavaPlugin, unlike Bukkit's CommandExecutor.
	 */
	public void setExecutor(JavaPlugin executor){
		this.executor = executor;
	}
}
