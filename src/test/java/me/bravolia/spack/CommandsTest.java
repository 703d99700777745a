/*
 * Checks the main outcome of each SPack command by typing console lines through TypedConsole,
 * which enables the plugin on a fresh ConsoleServer before every test. A line starting with / runs
 * as the console, "NAME:" runs as that player, and join, give, break and die change players or the
 * world. Each test then reads what a sender was told through said or consoleSaid, or inspects a
 * player's state. Permissions are granted per player on the join line, while the console passes
 * every permission check, so console-run commands need no grant.
 */
package me.bravolia.spack;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.potion.PotionEffectType;
import org.junit.jupiter.api.Test;

import console.ServerInventory;
import console.ServerWorld;

/** The main result of each command. */
class CommandsTest extends TypedConsole {

	/**
	 * Bare /spack prints the version, and each help page is asked for by number; /spack HELP 2
	 * still yields page 2, so the word is matched without regard to case. Each assertion pins a
	 * page title with the first entry under it, and the last line of page 3 ends the whole output.
	 */
	@Test
	void spackShowsInfoAndHelpPages() {
		type("/spack", "/spack help 1", "/spack HELP 2", "/spack help 3");
		String said = consoleSaid();
		assertTrue(said.contains("[SPack] Version: 1.0"));
		assertTrue(said.contains("Page 1 =-~=-\n[SPack] /AdminChat <Message>"));
		assertTrue(said.contains("Page 2 =-~-=\n[SPack] /Animal"));
		assertTrue(said.contains("Page 3 =-~-=\n[SPack] /Hug"));
		assertTrue(said.endsWith("/Childplot     -Create a child plot using worldguard"));
	}

	/**
	 * Bob's node is written spack.AdminChat yet he still reads the message, so the node is
	 * expected to match without regard to case; Alex, holding nothing, receives an empty
	 * transcript.
	 */
	@Test
	void adminChatReachesAdminChatHolders() {
		type("join Steve spack.adminchat", "join Bob spack.AdminChat", "join Alex",
				"Steve: /adminchat server restart soon");
		assertEquals("[AC] Steve: server restart soon", said("Bob"));
		assertEquals("", said("Alex"));
	}

	/**
	 * Mia sends under sniperz.modchat, not spack.modchat, and the line reaches both spack.modchat
	 * and spack.adminchat holders; Alex gets nothing and neither does Mia, so the sender is not
	 * echoed.
	 */
	@Test
	void modChatReachesModChatAndAdminChatHolders() {
		type("join Mia sniperz.modchat", "join Bob spack.modchat", "join Ada spack.adminchat", "join Alex",
				"Mia: /modchat hi all");
		assertEquals("[MC] Mia: hi all", said("Bob"));
		assertEquals("[MC] Mia: hi all", said("Ada"));
		assertEquals("", said("Alex") + said("Mia"));
	}

	@Test
	void creativeSetsTheSendersGameMode() {
		type("join Steve spack.gm", "Steve: /creative");
		assertEquals(GameMode.CREATIVE, player("Steve").getGameMode());
	}

	/**
	 * A newly joined player is already in survival, as RulesTest relies on, so Steve goes to
	 * creative first or the check would pass without /survival doing anything.
	 */
	@Test
	void survivalSetsTheSendersGameMode() {
		type("join Steve spack.gm", "Steve: /creative", "Steve: /survival");
		assertEquals(GameMode.SURVIVAL, player("Steve").getGameMode());
	}

	@Test
	void adventureSetsTheSendersGameMode() {
		type("join Steve spack.gm", "Steve: /adventure");
		assertEquals(GameMode.ADVENTURE, player("Steve").getGameMode());
	}

	/**
	 * The level comes first and the target second: Steve's /setlevel 12 changes only himself,
	 * while the console names Alex, who is told the sender, CONSOLE from ConsoleSender.getName,
	 * and the new level.
	 */
	@Test
	void setLevelSetsOwnOrAnotherPlayersLevel() {
		type("join Steve spack.setlevel", "join Alex", "Steve: /setlevel 12", "/setlevel 30 Alex");
		assertEquals(12, player("Steve").getLevel());
		assertEquals(30, player("Alex").getLevel());
		assertEquals("CONSOLE has made you level:30", said("Alex"));
	}

	/**
	 * The target is typed in lower case but the report says Steve, because ConsoleServer looks
	 * players up by lower-cased name and keeps the joined spelling. /setlevel 7 runs first so the
	 * Level line has a known value, and op on the join line is what makes it read Op: true.
	 */
	@Test
	void playerInfoDescribesAnOnlinePlayer() {
		type("join Steve op", "/setlevel 7 Steve", "/playerinfo steve");
		String said = consoleSaid();
		assertTrue(said.contains("Name: Steve\n[SPack] NickName: No Nick Name"));
		assertTrue(said.contains("Op: true"));
		assertTrue(said.contains("Gamemode: survival\n[SPack] Level: 7"));
		assertTrue(said.contains("World: world\n[SPack] Location: X=0.0, Y=64.0, Z=0.0"));
	}

	/**
	 * While lockdown is on, a joining player is kicked at once, so getPlayer finds no online Alex.
	 * The second /lockdown lifts it, and the rejoin stores a new Alex under the same lower-case
	 * key, which both player and getPlayer then return.
	 */
	@Test
	void lockdownTogglesAndLiftsTheKick() {
		type("join Steve spack.lockdown", "Steve: /lockdown", "join Alex");
		assertNull(server.getPlayer("Alex"));
		type("Steve: /lockdown", "join Alex");
		assertTrue(said("Steve").endsWith("Server is in no longer in Lockdown Mode!"));
		assertEquals(player("Alex"), server.getPlayer("Alex"));
	}

	/**
	 * /spy all hides Steve from players without spack.spy but not from Eve, who holds it and is
	 * told he vanished; a bare /spy then shows him to everyone again.
	 */
	@Test
	void spyAllHidesFromPlayersWithoutSpyAndSpyShowsAgain() {
		type("join Steve spack.spy", "join Eve spack.spy", "join Alex", "Steve: /spy all");
		assertFalse(player("Alex").canSee(player("Steve")));
		assertTrue(player("Eve").canSee(player("Steve")));
		assertEquals("Steve has vanished to everyone", said("Eve"));
		type("Steve: /spy");
		assertTrue(player("Alex").canSee(player("Steve")));
		assertTrue(said("Steve").endsWith("You are now visable!"));
	}

	/**
	 * Naming a player hides Steve from that player alone, and naming them again, even in lower
	 * case, shows him again, so a named spy toggles per target.
	 */
	@Test
	void spyOnOnePlayerHidesFromThemAloneAndAgainShows() {
		type("join Steve spack.spy", "join Alex", "join Bob", "Steve: /spy Alex");
		assertFalse(player("Alex").canSee(player("Steve")));
		assertTrue(player("Bob").canSee(player("Steve")));
		type("Steve: /spy alex");
		assertTrue(player("Alex").canSee(player("Steve")));
		assertTrue(said("Steve").endsWith("You are no longer hidden from Alex"));
	}

	/**
	 * The console needs no node and its picture is headed Server Says, while Alex needs
	 * spack.animal.rabbit. broadcastMessage appends to every online player's list, so Alex's
	 * transcript starts with the cow and ends with the rabbit.
	 */
	@Test
	void animalBroadcastsThePicture() {
		type("join Alex spack.animal.rabbit", "/animal COW", "Alex: /animal rabbit");
		String said = said("Alex");
		assertTrue(said.startsWith("Server Says: \n            (__)"));
		assertTrue(said.endsWith("Alex Says: \n /\\ /\\\n (>'.'<) \nc( UU )"));
	}

	/**
	 * The console puts Steve on the list and straight off again, so the break afterwards goes
	 * through; Steve is told each way the toggle went.
	 */
	@Test
	void noBreakTogglesTheList() throws Exception {
		type("join Steve", "/nobreak Steve", "/nobreak Steve", "break Steve");
		assertEquals("You are unable to break blocks\nYou can break blocks again", said("Steve"));
		assertTrue(printed().contains("Steve broke a block"));
	}

	/**
	 * coffee gives speed and blind gives blindness; 900 is in ticks, 45 seconds at 20 ticks a
	 * second. Blinding Alex needs the blind .other node, and Alex is told who did it.
	 */
	@Test
	void effectGivesSelfOrAnotherPlayerAnEffect() {
		type("join Steve spack.effect.coffee spack.effect.blind.other", "join Alex",
				"Steve: /effect coffee", "Steve: /effect blind Alex");
		assertEquals(PotionEffectType.SPEED, player("Steve").effects.get(0).getType());
		assertEquals(900, player("Steve").effects.get(0).getDuration());
		assertEquals(PotionEffectType.BLINDNESS, player("Alex").effects.get(0).getType());
		assertEquals("[SPack] Steve has made you blind!", said("Alex"));
	}

	/**
	 * Tools fill the inventory from slot 0, axe first and sword fourth. Equipping diamond armour
	 * again moves the worn set into slots 4 to 7, boots first, right after the four tools. Once
	 * fill has taken every free slot, the old pieces from the next equip have nowhere to go and
	 * all four land in world.drops.
	 */
	@Test
	void equipPutsOnArmourAndGivesTools() {
		type("join Steve spack.equip.armor.diamond spack.equip.tools.iron",
				"Steve: /equip armor diamond", "Steve: /equip tools iron");
		ServerInventory inventory = (ServerInventory) player("Steve").getInventory();
		assertEquals(Material.DIAMOND_HELMET, inventory.getHelmet().getType());
		assertEquals(Material.DIAMOND_CHESTPLATE, inventory.chestplate.getType());
		assertEquals(Material.DIAMOND_LEGGINGS, inventory.leggings.getType());
		assertEquals(Material.DIAMOND_BOOTS, inventory.boots.getType());
		assertEquals(Material.IRON_AXE, inventory.slots[0].getType());
		assertEquals(Material.IRON_SWORD, inventory.slots[3].getType());
		type("Steve: /equip armor diamond");
		assertEquals("[1 DIAMOND_BOOTS, 1 DIAMOND_LEGGINGS, 1 DIAMOND_CHESTPLATE, 1 DIAMOND_HELMET]",
				Arrays.asList(inventory.slots).subList(4, 8).toString());
		fill("Steve");
		type("Steve: /equip armor diamond");
		assertEquals(4, server.world.drops.size());
	}

	/**
	 * The whole held stack of three becomes the helmet, so the hand is left as AIR.
	 */
	@Test
	void blockHeadPutsTheHeldItemOnTheHead() {
		type("join Steve spack.blockhead", "give Steve DIAMOND 3", "Steve: /blockhead");
		assertEquals("3 DIAMOND", player("Steve").getInventory().getHelmet().toString());
		assertEquals(Material.AIR, player("Steve").getItemInHand().getType());
	}

	/**
	 * Fake ban and fake op only broadcast notices, so Alex reads all three lines but isOp stays
	 * false; fake talk sends a chat line shaped as Alex's own.
	 */
	@Test
	void fakeBroadcastsNoticesAndMakesPlayersTalk() {
		type("join Alex", "/fake ban Griefer for griefing", "/fake op Alex", "/fake talk Alex hello there");
		assertEquals("The Server banned player Griefer for griefing for The Ban Hammer has spoken!\n"
				+ "You are now op!\n<Alex> hello there", said("Alex"));
		assertFalse(player("Alex").isOp());
	}

	/**
	 * Join, talk and leave each reach Alex as one broadcast line, in the order typed.
	 */
	@Test
	void notchJoinsLeavesAndTalks() {
		type("join Alex", "/notch join", "/notch talk hi there", "/notch leave");
		assertEquals("Notch joined the game.\nNotch: hi there\nNotch left the game.", said("Alex"));
	}

	@Test
	void herobrineJoinsLeavesAndTalks() {
		type("join Alex", "/herobrine join", "/herobrine talk I see you", "/herobrine leave");
		assertEquals("Herobrine joined the game.\nHerobrine: I see you\nHerobrine left the game.", said("Alex"));
	}

	/**
	 * The words after /quit are both the broadcast farewell and the kick reason. After the kick,
	 * getPlayer no longer finds Steve, although player still would.
	 */
	@Test
	void quitBroadcastsTheFarewellAndKicksTheSender() throws Exception {
		type("join Alex", "join Steve spack.quit", "Steve: /quit see you all");
		assertEquals("Steve Has Quit: see you all", said("Alex"));
		assertNull(server.getPlayer("Steve"));
		assertTrue(printed().contains("Steve was kicked: see you all"));
	}

	/**
	 * Alex never joins, yet the hug is broadcast anyway, so the target name is used as typed; the
	 * console's hug reads The Server.
	 */
	@Test
	void hugBroadcastsTheHug() {
		type("join Steve spack.hug", "Steve: /hug Alex", "/hug Steve");
		assertEquals("Steve hugs Alex! <3\nThe Server hugs Steve! <3", said("Steve"));
	}

	/**
	 * Alex reads the same line giftMovesItemsOfTheHeldType expects for a real gift, but his hand
	 * stays AIR. Steve is op so that his permission check passes.
	 */
	@Test
	void trollSendsAFakeGiftNoticeAndGivesNothing() {
		type("join Steve op", "join Alex", "Steve: /troll Alex");
		assertEquals("Steve just gave you 64 DIAMOND", said("Alex"));
		assertEquals("[SPack] You have made Alex think they got diamonds!", said("Steve"));
		assertEquals(Material.AIR, player("Alex").getItemInHand().getType());
	}

	/**
	 * A bare /welcome greets everyone. An online name typed in lower case is shown as joined,
	 * steve to Steve, while Newbie, whom no one joined as, is printed as typed.
	 */
	@Test
	void welcomeBroadcastsAWelcome() {
		type("join Steve", "/welcome", "/welcome steve", "/welcome Newbie");
		assertEquals("Welcome!\nWelcome Steve!\nWelcome Newbie!", said("Steve"));
	}

	/**
	 * Steve's greetings reach Alex as Steve's own chat lines, and alex is shown as Alex. The nodes
	 * are granted in mixed case, Spack.Welcomeback. The console has no chat name, so its greeting
	 * arrives without one.
	 */
	@Test
	void welcomeBackIsSaidInTheSendersChat() {
		type("join Steve Spack.Welcomeback Spack.Welcomeback.other", "join Alex", "Steve: /welcomeback",
				"Steve: /welcomeback alex", "/welcomeback");
		assertEquals("<Steve> Welcome Back!\n<Steve> Welcome Back Alex!\nWelcome Back!", said("Alex"));
	}

	/**
	 * A joined player stands at height 64, so a 300-block launch leaves Steve at 364; the console
	 * and Steve each get their own notice.
	 */
	@Test
	void launchSendsAPlayer300BlocksUp() {
		type("join Steve", "/launch Steve");
		assertEquals(364, player("Steve").getLocation().getY());
		assertEquals("[SPack] You have made Steve launch into the air!", consoleSaid());
		assertEquals("[SPack] Up up and away!", said("Steve"));
	}

	/**
	 * Steve is launched first so the test shows the wild teleport also brings him down to
	 * ServerWorld.SURFACE. X and Z must fall from 0 up to, but not including, 500.
	 */
	@Test
	void wildSendsAPlayerToARandomSpotNearbyOnTheGround() {
		type("join Steve spack.wild", "/launch Steve", "Steve: /wild Steve");
		Location wild = player("Steve").getLocation();
		assertTrue(wild.getX() >= 0 && wild.getX() < 500 && wild.getZ() >= 0 && wild.getZ() < 500);
		assertEquals(ServerWorld.SURFACE, wild.getY());
		assertTrue(said("Steve").endsWith("Welcome to the wild!"));
	}

	/**
	 * The amount comes out of the held stack and the same material goes to the target, found by a
	 * lower-case name: 10 minus 4 leaves 6. Once Alex's inventory is full, the next 2 end up in
	 * world.drops instead.
	 */
	@Test
	void giftMovesItemsOfTheHeldType() {
		type("join Steve spack.gift", "join Alex", "give Steve DIAMOND 10", "Steve: /gift alex 4");
		assertEquals("6 DIAMOND", player("Steve").getItemInHand().toString());
		assertEquals("4 DIAMOND", player("Alex").getItemInHand().toString());
		assertEquals("Steve just gave you 4 DIAMOND", said("Alex"));
		fill("Alex");
		type("Steve: /gift alex 2");
		assertEquals("[2 DIAMOND]", server.world.drops.toString());
	}

	/**
	 * The name, parent and owner become three commands run as Steve, each of which appears in
	 * printed output as a command he issued: expand the selection vertically, define the region
	 * with its owner, then set its parent.
	 */
	@Test
	void childPlotRunsTheRegionCommandsAsThePlayer() throws Exception {
		type("join Steve spack.childplot", "Steve: /childplot stall market owner1");
		String printed = printed();
		assertTrue(printed.contains("Steve issued server command: //expand vert\n"));
		assertTrue(printed.contains("Steve issued server command: /region define stall owner1\n"));
		assertTrue(printed.contains("Steve issued server command: /region setparent stall market\n"));
	}
}
