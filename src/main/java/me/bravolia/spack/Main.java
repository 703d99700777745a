/*
 * Starts and stops the Bukkit plugin and holds the state its other parts share. The listener and
 * every command executor get this instance and read its public fields when they run: the lockdown
 * flag, the names barred from breaking blocks, the version and the chat prefix. onEnable prepares
 * the config, starts Metrics, registers the listener, then binds each command name to an executor;
 * onDisable only prints a banner.
 */
package me.bravolia.spack;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;

import me.bravolia.spack.Commands.AdminChat;
import me.bravolia.spack.Commands.Adventure;
import me.bravolia.spack.Commands.Animal;
import me.bravolia.spack.Commands.BlockHead;
import me.bravolia.spack.Commands.ChildPlot;
import me.bravolia.spack.Commands.Creative;
import me.bravolia.spack.Commands.Effect;
import me.bravolia.spack.Commands.Equip;
import me.bravolia.spack.Commands.Fake;
import me.bravolia.spack.Commands.Gift;
import me.bravolia.spack.Commands.Herobrine;
import me.bravolia.spack.Commands.Hug;
import me.bravolia.spack.Commands.Launch;
import me.bravolia.spack.Commands.Lockdown;
import me.bravolia.spack.Commands.ModChat;
import me.bravolia.spack.Commands.NoBreak;
import me.bravolia.spack.Commands.Notch;
import me.bravolia.spack.Commands.PlayerInfo;
import me.bravolia.spack.Commands.Quit;
import me.bravolia.spack.Commands.SetLevel;
import me.bravolia.spack.Commands.Spy;
import me.bravolia.spack.Commands.Survival;
import me.bravolia.spack.Commands.Troll;
import me.bravolia.spack.Commands.Welcome;
import me.bravolia.spack.Commands.WelcomeBack;
import me.bravolia.spack.Commands.Wild;

import org.bukkit.ChatColor;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

	/**
	 * Read by PlayerListener on every join; while true, each joining player is kicked right after
	 * the join event fires.
	 */
	public boolean LockDown = false;
	/** Names of the players whose /spy hiding is active; each spy's own, apart from the others'. */
	public HashSet<String> Spying = new HashSet<>();
	/**
	 * Player names whose block breaks PlayerListener cancels; lookup uses String.equals, so a name
	 * must match in exact case, and a duplicate entry has no extra effect.
	 */
	public ArrayList<String> nobreak = new ArrayList<>();
	public String version = "1.0";
	/**
	 * Put before every console and chat line; ending on white makes following text white unless it
	 * sets a color.
	 */
	public String SPack = ChatColor.AQUA + "[" + ChatColor.GOLD + "SPack"
			+ ChatColor.AQUA + "] " + ChatColor.WHITE;

	/**
	 * Constructed during field initialisation; the listener only stores this reference and reads
	 * fields when events fire.
	 */
	private PlayerListener PlayerListener = new PlayerListener(this);

	@Override
	public void onDisable() {
		System.out
				.println(SPack
						+ "===============Disabled===============");
		System.out.println(SPack + "----------------SPack-----------------");
		System.out.println(SPack + "-------Made by: ExampleAuthor-------");
		System.out.println(SPack + "--------Version " + version + " Disabled--------");
		System.out
				.println(SPack
						+ "===============---------==============");
	}

	@Override
	public void onEnable() {

		// Copying defaults then saving writes any keys the stored config lacks from the bundled
		// one.
		getConfig().options().copyDefaults(true);
		saveConfig();

		// An IOException from Metrics is caught and reported so the rest of enabling, including
		// listener and command setup, still runs.
		try {
			Metrics m = new Metrics(this);
			m.start();
		} catch (IOException e) {
			System.out.println("Error Submitting stats!");

		}
		PluginManager pm = getServer().getPluginManager();

		pm.registerEvents(this.PlayerListener, this);

		System.out
				.println(SPack
						+ "================Enabled===============");
		System.out.println(SPack + "----------------SPack-----------------");
		System.out.println(SPack + "-------Made by: ExampleAuthor-------");
		System.out.println(SPack + "--------Version " + version + " Enabled--------");

		// getCommand returns null for a name not declared in plugin.yml, so each name here must be
		// declared there or setExecutor throws and enabling stops part way.
		this.getCommand("adminchat").setExecutor(new AdminChat(this));
		this.getCommand("adventure").setExecutor(new Adventure(this));
		this.getCommand("animal").setExecutor(new Animal(this));
		this.getCommand("blockhead").setExecutor(new BlockHead(this));
		this.getCommand("creative").setExecutor(new Creative(this));
		this.getCommand("childplot").setExecutor(new ChildPlot(this));
		this.getCommand("fake").setExecutor(new Fake(this));
		this.getCommand("gift").setExecutor(new Gift(this));
		this.getCommand("herobrine").setExecutor(new Herobrine(this));
		this.getCommand("hug").setExecutor(new Hug(this));
		this.getCommand("launch").setExecutor(new Launch(this));
		this.getCommand("lockdown").setExecutor(new Lockdown(this));
		this.getCommand("playerinfo").setExecutor(new PlayerInfo(this));
		this.getCommand("modchat").setExecutor(new ModChat(this));
		this.getCommand("nobreak").setExecutor(new NoBreak(this));
		this.getCommand("notch").setExecutor(new Notch(this));
		this.getCommand("quit").setExecutor(new Quit(this));
		this.getCommand("effect").setExecutor(new Effect(this));
		this.getCommand("equip").setExecutor(new Equip(this));
		this.getCommand("setlevel").setExecutor(new SetLevel(this));
		// Here SPack names the executor class, not the prefix field, since new needs a type.
		this.getCommand("spack").setExecutor(new SPack(this));
		this.getCommand("spy").setExecutor(new Spy(this));
		this.getCommand("survival").setExecutor(new Survival(this));
		this.getCommand("gift").setExecutor(new Gift(this));
		this.getCommand("troll").setExecutor(new Troll(this));
		this.getCommand("welcome").setExecutor(new Welcome(this));
		this.getCommand("welcomeback").setExecutor(new WelcomeBack(this));
		this.getCommand("wild").setExecutor(new Wild(this));

		System.out
				.println(SPack
						+ "--------SPack Is Done Loading!--------");
		System.out
				.println(SPack
						+ "================--------==============");
	}

}
