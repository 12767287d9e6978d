// Stand-in for Bukkit.
package org.bukkit;

public class OfflinePlayer {

	String name;

	public OfflinePlayer(String name){
		this.name = name;
	}

	public String getName(){
		return name;
	}

	public boolean isOnline(){
		// Checks object identity, unlike Bukkit.
		return Bukkit.getPlayer(name) == this;
	}
}
