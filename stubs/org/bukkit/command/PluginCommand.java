/*
 * Stand-in for the Bukkit API: a command declared in plugin.yml, run by the executor bound to it.
 */
package org.bukkit.command;

public class PluginCommand extends Command {
	private CommandExecutor executor;

	public PluginCommand(String name, String usage) {
		super(name, usage);
	}

	public void setExecutor(CommandExecutor executor) {
		this.executor = executor;
	}

	/** Runs the executor; when it returns false the sender gets the usage, as a server does. */
	public boolean execute(CommandSender sender, String label, String[] args) {
		boolean handled = executor.onCommand(sender, this, label, args);
		if (!handled) {
			sender.sendMessage(getUsage().replace("<command>", label));
		}
		return handled;
	}
}
