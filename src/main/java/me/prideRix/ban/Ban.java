/*
 * A Bukkit plugin that keeps a ban list in a YAML file, with each ban stored under
 * "bans.<name>.reason" and "bans.<name>.by". A pre-login check turns away any name found there.
 * Only players can run the commands: ban writes an entry, saves it, then kicks the target and
 * broadcasts; pardon deletes the entry; banrefresh reloads the file. The login handler runs
 * asynchronously, and both it and onCommand are synchronized on the plugin, so they never touch
 * config at the same time.
 */
package me.prideRix.ban;

import java.io.File;
import java.io.IOException;
import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.OfflinePlayer;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerPreLoginEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Ban extends JavaPlugin implements Listener {

	public final Logger logger = Logger.getLogger("Minecraft");

	/**
	 * Both fields are set in onEnable and replaced by banrefresh. Logins are checked against this
	 * in-memory copy, so edits made to the file by hand apply only after a refresh.
	 */
	File fichierconfig = null;
	FileConfiguration config = null;
	
	public void onEnable() {
		getCommand("ban").setExecutor(this);
		getCommand("pardon").setExecutor(this);
		getCommand("banrefresh").setExecutor(this);

		Bukkit.getPluginManager().registerEvents(this, this);


		fichierconfig = new File("plugins/Ban/ban.yml");
        config = YamlConfiguration.loadConfiguration(fichierconfig);
        
	}

	public void onDisable() {

	}

	@EventHandler
	public synchronized void onLogin(AsyncPlayerPreLoginEvent e){
		// The lookup uses the exact name string, so a ban stored as "Steve" does not match
		// "steve".
		if(config.contains("bans." + e.getName())){
			String reason = config.getString("bans." + e.getName() + ".reason");
			String by = config.getString("bans." + e.getName() + ".by");
			e.setKickMessage("§7You are banned from this server! \nReason: §c"+ reason + " \n§7By: §c" + by); 
			e.setLoginResult(AsyncPlayerPreLoginEvent.Result.KICK_OTHER);
		}
	}

	public synchronized boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		// Returning false for console senders makes Bukkit show the command's usage text.
		if( !(sender instanceof Player) ) return false;

		Player p = (Player)sender;
		
		if(label.equalsIgnoreCase("ban")){
			if(args.length == 0){
				p.sendMessage("");
				p.sendMessage("§7§l>>>>>>>>> §c§lBAN §7§l<<<<<<<<<<");
				p.sendMessage("");
				p.sendMessage("§cFeatures: §7Mute, Kick, message.yml");
				p.sendMessage("");
				p.sendMessage("§7§l>>>>>>>>> §c§lBAN §7§l<<<<<<<<<<");
				p.sendMessage("");
				p.sendMessage("§cPlease use: /ban [player] (reason)");
				return false;
			} else {
				OfflinePlayer player = null;
				String reason = null;
				// Bukkit.getPlayer finds only online players, so this self-ban check never matches
				// an offline name.
				if(Bukkit.getPlayer(args[0]) == p){
					p.sendMessage("§cWTF!? Do you want to ban yourself?");
				} else {
					player = Bukkit.getOfflinePlayer(args[0]);
					// For example, "/ban Steve griefing spawn" gives args
					// ["Steve","griefing","spawn"], and the loop below joins the reason as
					// "griefing spawn".
					if(args.length >= 2){
						// Join the remaining arguments into the reason
						StringBuilder sb = new StringBuilder();
						String sep = "";
						for(int i = 1; i < args.length; i++){
							sb.append(sep);
							sep = " ";
							sb.append(args[i]);
						}
						reason = sb.toString();
						// The entry is saved before banPlayer runs, because banPlayer reads the
						// reason back from config.
						config.set("bans." + player.getName() + ".reason", reason);
						config.set("bans." + player.getName() + ".by", p.getName());
						try{
							config.save(fichierconfig);
						} catch(IOException e){
							e.printStackTrace();
							p.sendMessage("§c" + e);
						}
						banPlayer(player, p);
						return true;
					} else {
						reason = "Skill";
						config.set("bans." + player.getName() + ".reason", reason);
						config.set("bans." + player.getName() + ".by", p.getName());
						try{
							config.save(fichierconfig);
						} catch (IOException e) {
							e.printStackTrace();
							p.sendMessage("§c" + e);
						}
						banPlayer(player, p);
						return true;
					}
				}
			}

		}
		
		if(label.equalsIgnoreCase("banrefresh")){
			// This re-reads the file from disk. Every ban and pardon saves right away, so the only
			// changes picked up are ones made outside the plugin.
			fichierconfig = new File("plugins/Ban/ban.yml");
			config = YamlConfiguration.loadConfiguration(fichierconfig);
			p.sendMessage("§aBan data refresh!");
			return true;
		}
		
		if(label.equalsIgnoreCase("pardon")){
			if(args.length != 1){
				p.sendMessage("§cPlease use /pardon [player]");
				return false;
			} 
			String player = args[0];
			if(config.contains("bans." + player)){
				// Setting the section to null removes both reason and by at once.
				config.set("bans." + player, null);
				try{
					config.save(fichierconfig);
					p.sendMessage("§aSucessful pardonned player §7" + player + " §7!");
				} catch (IOException e){
					e.printStackTrace();
					p.sendMessage("§c" + e);
				}
				return true;
			} else {
				p.sendMessage("§cThis player isn't banned!");
				return false;
			}
		}

		return false;
	}
	
	public void banPlayer(OfflinePlayer e, Player pl){
		String reason = config.getString("bans." + e.getName() + ".reason");
		if(e.isOnline()){
			Player p = (Player)e;
			p.kickPlayer("§7You are banned from this server! \nReason: §c" + reason + " \n§7By: §c" + pl.getName());
		}
		// The broadcast goes out even when the target is offline and was not kicked.
		Bukkit.broadcastMessage("§c" + e.getName() + " §7has been banned §c" + pl.getName() + " §7for §c" + reason + " §7!");
	}

}
