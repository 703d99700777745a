/*
 * Checks the rules the commands share. A player without permission gets the configured refusal and
 * nothing changes, player-only commands turn the console away, wrong arguments get usage text, and
 * unknown or protected targets are refused. Most assertions compare a sender's whole joined
 * transcript, so each typed line must add exactly its expected replies, in order.
 */
package me.bravolia.spack;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.Collections;

import org.bukkit.GameMode;
import org.bukkit.Material;
import org.junit.jupiter.api.Test;

import console.ServerInventory;

/** The permission, sender, usage and argument rules that the commands rest on. */
class RulesTest extends TypedConsole {

	/**
	 * Alex holds no nodes, so each listed line must add exactly one NO_PERMISSION line, and Steve,
	 * the target of many, hears nothing. /spy all comes after the transcript check and is counted
	 * through received size, so it must add no message at all and leave Alex visible to Steve.
	 */
	@Test
	void everyRefusedPlayerReadsNoPermissionMsgAndNothingChanges() throws Exception {
		String[] commands = { "adminchat hi", "modchat hi", "creative", "survival", "adventure", "setlevel 5",
				"setlevel 5 Steve", "playerinfo Steve", "lockdown", "animal cow", "nobreak Steve", "effect blind",
				"effect blind Steve", "equip all", "equip armor iron", "equip tools wood", "equip tools EpicTools",
				"blockhead", "fake ban Steve", "fake op Steve", "fake talk Steve hi", "notch join", "herobrine join",
				"quit", "hug Steve", "troll Steve", "welcome", "welcome Steve", "welcomeback", "launch Steve",
				"wild Alex", "gift Steve 1", "childplot a b" };
		type("join Steve", "join Alex");
		for (String command : commands) {
			type("Alex: /" + command);
		}
		assertEquals(String.join("\n", Collections.nCopies(commands.length, NO_PERMISSION)), said("Alex"));
		assertEquals("", said("Steve"));
		assertEquals(GameMode.SURVIVAL, player("Alex").getGameMode());
		type("Alex: /spy all");
		assertEquals(commands.length, player("Alex").received.size());
		assertTrue(player("Steve").canSee(player("Alex")));
	}

	/**
	 * The console holds every permission, so each line gets past that check to its player test;
	 * the ten replies differ per command and are pinned in typing order.
	 */
	@Test
	void playerOnlyCommandsRefuseTheConsole() {
		type("/creative", "/survival", "/adventure", "/blockhead", "/childplot a b", "/quit", "/spy all",
				"/gift Steve 1", "/equip all", "/effect blind");
		assertEquals("[SPack] Your not a player! Go away!\n[SPack] Your not a player! Go away!\n"
				+ "[SPack] This command needs a player!\n[SPack] This command can only be ran by a player!\n"
				+ "[SPack] This command needs a player!\n[SPack] Expected a player!\n"
				+ "[SPack] Your not a player! Go away!\n[SPack] Your not a player! Go away!\n"
				+ "[SPack] You dont wear armor!\n[SPack] Console support has been held back for the full release!",
				consoleSaid());
	}

	/**
	 * Each console line has missing or bad arguments. The lines without the [SPack] prefix are
	 * plugin.yml usage, which Bukkit's PluginCommand sends when an executor returns false, so
	 * /setlevel five gives two lines. /spack help 4 adds none.
	 */
	@Test
	void wrongArgumentsGetUsageAndFalseShowsPluginYmlUsage() {
		type("join Steve op", "/playerinfo", "/nobreak", "/launch", "/troll", "/hug", "/animal dog", "/notch", "/herobrine talk",
				"/setlevel 5", "/setlevel five Steve", "/wild", "/spack help 4");
		assertEquals("[SPack] Proper usage is /Playerinfo <name>\n[SPack] /NoBreak <Player>\n"
				+ "[SPack] Please use: /Launch <Player>\n[SPack] /Troll <Player>\n"
				+ "[SPack] Please Say who you want to hug!\n[SPack] /Animal <Cow/Pig/Elephant/Rabbit>\n"
				+ "[SPack] /Notch <join/Leave/talk> [Message]\n[SPack] /Herobrine <join/Leave/talk> [Message]\n"
				+ "[SPack] /SetLevel <level> <player>\n[SPack] Level must be a number!\n/SetLevel <level> <player>\n"
				+ "/Wild <Player>", consoleSaid());
		// Steve is op, so every line here passes permission and fails only on arguments; /fake op
		// and /equip each answer with two lines.
		type("Steve: /creative now", "Steve: /setlevel high", "Steve: /gift Alex", "Steve: /fake op",
				"Steve: /equip", "Steve: /hug a b", "Steve: /childplot a");
		assertEquals("[SPack] To many arguments!\n[SPack] Level must be a number!\n/SetLevel <level> <player>\n"
				+ "[SPack] /Gift <Player> <Amount>\n[SPack] Possible Commands:\n"
				+ "[SPack] /Fake <Ban/Kick/Join/Leave/Talk/Op> <Name> [Message]\n"
				+ "[SPack] Proper usage is: /Equip <Armor/Tools/All> <Type>\n"
				+ "[SPack] Availible types: Wood, Stone, Iron, Gold, Diamond\n[SPack] To many arguments!\n"
				+ "[SPack] /ChildPlot <ChildPlotsName> <ParentPlot> <Owner>", said("Steve"));
	}

	/**
	 * No one joined under Nobody, and wording differs per command. Steve may not gift himself or
	 * blind an operator, and both are refused like unknown names, so Admin gets no effect and
	 * Steve keeps all 5 diamonds.
	 */
	@Test
	void unknownAndForbiddenTargetsAreInvalidPlayers() {
		type("/playerinfo Nobody", "/nobreak Nobody", "/setlevel 5 Nobody", "/launch Nobody", "/troll Nobody",
				"/fake op Nobody");
		assertEquals("[SPack] Invalid Player\n[SPack] Invalid Player\n[SPack] Invalid Player\n"
				+ "[SPack] Invalid player!\n[SPack] Invalid Player\n[SPack] Invalid Player!", consoleSaid());
		type("join Steve spack.gift spack.effect.blind.other", "join Admin op", "give Steve DIAMOND 5",
				"Steve: /gift Steve 1", "Steve: /gift Nobody 1", "Steve: /effect blind Admin", "Steve: /effect blind Nobody");
		assertEquals("[SPack] Invalid Player\n[SPack] Invalid Player\n[SPack] Invalid Player!\n[SPack] Invalid Player!",
				said("Steve"));
		assertTrue(player("Admin").effects.isEmpty());
		assertEquals("5 DIAMOND", player("Steve").getItemInHand().toString());
	}

	/**
	 * 5000 from the console is lowered to 1000. Steve holds spack.setlevel but is refused for
	 * another player's level.
	 */
	@Test
	void setLevelCapsLargeLevelsAndNeedsOtherForAnotherPlayer() {
		type("join Steve spack.setlevel", "join Alex", "/setlevel 5000 Alex", "Steve: /setlevel 3 Alex");
		assertEquals(1000, player("Alex").getLevel());
		assertEquals(NO_PERMISSION, said("Steve"));
	}

	/**
	 * Giving all 5 held is refused, so a gift must leave the sender some; -3 and a word each get
	 * their own message, and nothing moves.
	 */
	@Test
	void giftKeepsAtLeastOneAndRefusesNegativesAndWords() {
		type("join Steve spack.gift", "join Alex", "give Steve DIAMOND 5", "Steve: /gift Alex 5", "Steve: /gift Alex -3",
				"Steve: /gift Alex some");
		assertEquals("[SPack] Thats more then you have!\n[SPack] No negatives allowed!\n[SPack] It must be a number!",
				said("Steve"));
		assertEquals("5 DIAMOND", player("Steve").getItemInHand().toString());
		assertEquals(Material.AIR, player("Alex").getItemInHand().getType());
	}

	/**
	 * Players may not make others type commands or make an operator chat. Ghost is offline yet the
	 * line is still sent as Ghost's, and all makes every online player say it in join order. The
	 * console may voice an operator but is still refused a command line.
	 */
	@Test
	void fakeTalkRefusesCommandsAndOpsButNotFromTheConsole() {
		type("join Steve sniperz.fake.talk", "join Admin op", "join Alex", "Steve: /fake talk Alex /op Steve",
				"Steve: /fake talk Admin hi", "Steve: /fake talk Ghost boo", "Steve: /fake talk all hello",
				"/fake talk Admin I am silly", "/fake talk Alex /lockdown");
		assertEquals("[SPack] Please No Commands\n[SPack] You can't make them chat!\n<Ghost> boo\n<Steve> hello\n"
				+ "<Admin> hello\n<Alex> hello\n<Admin> I am silly", said("Steve"));
		assertEquals("[SPack] Please No Commands", consoleSaid());
	}

	/**
	 * Steve may not spy on Eve, another spy, and both then hide from Alex. Steve's bare /spy shows
	 * only himself again, leaving Eve hidden, so each spy's hidden targets are kept apart.
	 */
	@Test
	void spyStateIsEachSpysOwnAndSpiesCannotBeSpiedOn() {
		type("join Steve spack.spy", "join Eve spack.spy", "join Alex", "Steve: /spy Eve", "Steve: /spy Alex",
				"Eve: /spy Alex");
		assertTrue(said("Steve").startsWith("[SPack] You may not spy on them!\n"));
		assertFalse(player("Alex").canSee(player("Steve")));
		assertFalse(player("Alex").canSee(player("Eve")));
		type("Steve: /spy Nobody", "Steve: /spy");
		assertTrue(player("Alex").canSee(player("Steve")));
		assertFalse(player("Alex").canSee(player("Eve")));
	}

	/**
	 * Steve's empty hand gets its own message, and his diamond the permission refusal, so his head
	 * stays empty. Alex wears gold, then fill takes every free slot, yet the swap still works: the
	 * diamonds leave the hand, slot 0, and the gold helmet goes into that slot.
	 */
	@Test
	void blockHeadRefusesForbiddenMaterialsAndEmptyHandsAndReturnsTheOldHelmetToAFullInventory() {
		type("join Steve spack.blockhead spack.blockhead.diamond", "Steve: /blockhead", "give Steve DIAMOND 1",
				"Steve: /blockhead");
		assertEquals("[SPack] You dont need to use this command to put nothing on your head!\n" + NO_PERMISSION,
				said("Steve"));
		assertNull(player("Steve").getInventory().getHelmet());
		type("join Alex spack.blockhead spack.equip.armor.gold", "Alex: /equip armor gold", "give Alex DIAMOND 2");
		fill("Alex");
		type("Alex: /blockhead");
		ServerInventory inventory = (ServerInventory) player("Alex").getInventory();
		assertEquals("2 DIAMOND", inventory.getHelmet().toString());
		assertEquals(Material.GOLD_HELMET, inventory.slots[0].getType());
	}

	/**
	 * Steve holds spack.equip.all and the diamond nodes but is not op, so EpicTools is refused and
	 * his hand stays AIR, while Admin gets the five pieces in slots 0 to 4. Wood is not an armour
	 * type and paper not a tool type, and each reply lists the valid ones.
	 */
	@Test
	void epicToolsAreForOpsAloneAndUnknownTypesListTheTypes() {
		String[] every = { "join", "Steve", "spack.equip.all", "spack.equip.tools.diamond", "spack.equip.armor.diamond" };
		type(String.join(" ", every), "join Admin op", "Steve: /equip tools EpicTools", "Admin: /equip tools EpicTools",
				"Steve: /equip armor wood", "Steve: /equip tools paper");
		assertEquals(NO_PERMISSION + "\n[SPack] Availible types: Leather, Iron, Gold, Diamond, Chainmail\n"
				+ "[SPack] Availible types: Wood, Stone, Iron, Gold, Diamond", said("Steve"));
		assertEquals(Material.AIR, player("Steve").getItemInHand().getType());
		ServerInventory admin = (ServerInventory) player("Admin").getInventory();
		assertEquals(Arrays.asList(Material.DIAMOND_PICKAXE, Material.DIAMOND_SPADE, Material.DIAMOND_AXE, Material.BOW,
				Material.DIAMOND_SWORD), Arrays.asList(admin.slots[0].getType(), admin.slots[1].getType(),
						admin.slots[2].getType(), admin.slots[3].getType(), admin.slots[4].getType()));
	}

	/**
	 * spack.launch lets Alex launch himself, 64 to 364, but launching Steve, or sending him to the
	 * wild, needs the .other node, which Bob holds for launch.
	 */
	@Test
	void launchAndWildOfAnotherPlayerNeedTheOtherPermission() {
		type("join Steve", "join Alex spack.launch spack.wild", "join Bob spack.launch spack.launch.other",
				"Alex: /launch Alex", "Alex: /launch Steve", "Alex: /wild Steve", "Bob: /launch Steve");
		assertEquals(364, player("Alex").getLocation().getY());
		assertEquals("[SPack] Up up and away!\n" + NO_PERMISSION + "\n" + NO_PERMISSION, said("Alex"));
		assertEquals(364, player("Steve").getLocation().getY());
		assertEquals("[SPack] You have made Steve launch into the air!", said("Bob"));
	}

	/**
	 * spack.effect.blind covers only the sender, so Alex stays unaffected, and an unknown effect,
	 * glow, gets the effect list. SPack.Welcome allows the bare greeting but not one naming Alex.
	 */
	@Test
	void effectAndWelcomeCheckSelfAndOtherPermissionsApart() {
		type("join Steve spack.effect.blind SPack.Welcome", "join Alex", "Steve: /effect blind Alex",
				"Steve: /effect glow", "Steve: /welcome Alex", "Steve: /welcome");
		assertTrue(player("Alex").effects.isEmpty());
		assertTrue(said("Steve").startsWith(NO_PERMISSION + "\n[SPack] ----Effects----\n"));
		assertTrue(said("Steve").endsWith(NO_PERMISSION + "\nWelcome!"));
	}
}
