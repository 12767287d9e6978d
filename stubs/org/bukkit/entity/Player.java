// Stand-in for Bukkit; prints what it is sent.
package org.bukkit.entity;

import org.bukkit.*;
import org.bukkit.command.CommandSender;

public class Player extends OfflinePlayer implements CommandSender {

	public Player(String name){
		super(name);
	}

	public void sendMessage(String message){
		System.out.println("[" + getName() + "] " + message);
	}

	public void kickPlayer(String message){
		Bukkit.players.remove(getName());
		System.out.println(getName() + " was kicked: " + message);
	}
}
