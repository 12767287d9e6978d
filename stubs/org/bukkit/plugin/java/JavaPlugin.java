// Stand-in for Bukkit.
package org.bukkit.plugin.java;

import org.bukkit.Bukkit;
import org.bukkit.command.*;

public abstract class JavaPlugin {

	public abstract void onEnable();

	/**
	 * Abstract here, whereas Bukkit's default returns false.
	 */
	public abstract boolean onCommand(CommandSender sender, Command cmd, String label, String[] args);

	public Command getCommand(String name){
		return Bukkit.commands.get(name);
	}
}
