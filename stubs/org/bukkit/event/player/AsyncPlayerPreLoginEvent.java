// Stand-in for Bukkit.
package org.bukkit.event.player;

public class AsyncPlayerPreLoginEvent {

	/**
	 * Only two of Bukkit's five results exist here.
	 */
	public enum Result { ALLOWED, KICK_OTHER }

	String name;
	public String kickMessage;
	public Result result = Result.ALLOWED;

	public AsyncPlayerPreLoginEvent(String name){
		this.name = name;
	}

	public String getName(){
		return name;
	}

	public void setKickMessage(String message){
		kickMessage = message;
	}

	public void setLoginResult(Result result){
		this.result = result;
	}
}
