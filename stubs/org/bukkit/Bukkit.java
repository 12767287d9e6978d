// Stand-in for the Bukkit server and API; main is its console.
package org.bukkit;

import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.util.*;

import org.bspfsystems.yamlconfiguration.file.YamlConfiguration;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.player.AsyncPlayerPreLoginEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Bukkit {

	public static Map<String, Player> players = new HashMap<>();
	public static Map<String, Command> commands = new HashMap<>();
	static List<Listener> listeners = new ArrayList<>();

	public static Bukkit getPluginManager(){
		return new Bukkit();
	}

	/**
	 * The plugin argument is ignored here.
	 */
	public void registerEvents(Listener listener, JavaPlugin plugin){
		listeners.add(listener);
	}

	public static Player getPlayer(String name){
		return players.get(name);
	}

	public static OfflinePlayer getOfflinePlayer(String name){
		return players.containsKey(name) ? getPlayer(name) : new OfflinePlayer(name);
	}

	public static void broadcastMessage(String message){
		System.out.println(message);
	}

	public static void enable() throws Exception {
		players.clear();
		listeners.clear();
		YamlConfiguration yml = YamlConfiguration.loadConfiguration(new InputStreamReader(Bukkit.class.getResourceAsStream("/plugin.yml")));
		for(String name : yml.getConfigurationSection("commands").getKeys(false)) commands.put(name, new Command());
		((JavaPlugin)Class.forName(yml.getString("main")).getConstructor().newInstance()).onEnable();
	}

	public static void run(String line) throws Exception {
		String[] w = line.split(" ");
		if(w[0].equals("join")){
			AsyncPlayerPreLoginEvent e = new AsyncPlayerPreLoginEvent(w[1]);
			for(Listener l : listeners){
				// Every @EventHandler method is called with this event, whatever its parameter
				// type, whereas Bukkit matches handlers by event class.
				for(Method m : l.getClass().getMethods()) if(m.isAnnotationPresent(EventHandler.class)) m.invoke(l, e);
			}
			boolean allowed = e.result == AsyncPlayerPreLoginEvent.Result.ALLOWED;
			if(allowed) players.put(w[1], new Player(w[1]));
			System.out.println(w[1] + (allowed ? " joined" : " may not join: " + e.kickMessage));
			return;
		}
		String label = w[1].substring(1);
		Command cmd = commands.get(label);
		// On a false result this sends just the label, whereas Bukkit sends the usage text from
		// plugin.yml.
		if(players.containsKey(w[0]) && cmd != null && !cmd.executor.onCommand(getPlayer(w[0]), cmd, label, Arrays.copyOfRange(w, 2, w.length))) getPlayer(w[0]).sendMessage("/" + label);
	}

	public static void main(String[] args) throws Exception {
		enable();
		Scanner in = new Scanner(System.in);
		while(in.hasNextLine()) run(in.nextLine());
	}
}
