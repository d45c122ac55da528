/*
 * Tests the MineGuard plug-in end to end: each test types lines into a new StandInServer and
 * compares what it printed, such as chat, teleports, deaths and kicks. Helpers build the expected
 * chat line, read a user's warning level from MineGuard.userManager, and run one move after the
 * lines that set the scene. Each test on an illegal move checks that Bob is put back where the
 * move started and holds one warning, while another test runs legal moves that must print nothing.
 * Var.userGetKicked is static, so it is reset after every test.
 */
package eu.pelmevia.mineguard;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import eu.pelmevia.mineguard.utils.Var;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import org.bukkit.StandInServer;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** Drives the stand-in server by its lines, with the plug-in loaded from plugin.yml, and reads what it printed. */
class MineGuardTest {

    /**
     * Sent to each player who joins, as the join test shows.
     */
    private static final String NOTICE = "This Server is protected with§b MineGuard-AntiCheat§7!";
    /**
     * Start of the usage line for a bad argument: the command's usage follows the slash, and the
     * line lacks the Var.PREFIX that told adds.
     */
    private static final String HINT = "§c Diesen Befehl gibt es nicht versuche es doch mit: §6/";

    /**
     * Collects all the server prints; run resets it, so each call gives only its own lines.
     */
    private final ByteArrayOutputStream printed = new ByteArrayOutputStream();
    private StandInServer server;

    @BeforeEach
    void load() throws Exception {
        // Autoflush is on, so each println reaches the buffer at once.
        server = new StandInServer(new PrintStream(printed, true, "UTF-8"));
    }

    @AfterEach
    void stopKicking() {
        // The flag outlives the server, so a test that turns kicking on would otherwise leave it
        // on for later tests.
        Var.userGetKicked = false;
    }

    /** Runs the lines and gives what they printed. */
    private String run(String... lines) {
        printed.reset();
        for (String line : lines) server.run(line);
        // trim drops the last newline, so a run that prints nothing gives "" and several lines
        // come back joined by \n.
        return new String(printed.toByteArray(), StandardCharsets.UTF_8).trim();
    }

    private static String told(String name, String message) {
        // For example, told("Bob", "x") gives "[Bob] " + Var.PREFIX + ": §7x", the line
        // Player.sendMessage prints for Bob.
        return "[" + name + "] " + Var.PREFIX + ": §7" + message;
    }

    private static int warnings(String name) {
        return MineGuard.userManager.getUserByName(name).getWarningLevel();
    }

    /** Bob joins at 0, 64, 0; the lines set the scene and the last is Bob's move: gives what the move printed. */
    private String move(String... lines) {
        run("join Bob");
        // All lines but the last run with their output dropped; lines must hold at least one line,
        // since with none copyOf gets length -1 and throws.
        run(Arrays.copyOf(lines, lines.length - 1));
        return run(lines[lines.length - 1]);
    }

    /** Bob is put back where the move started, with one warning. */
    private void assertFlagged(String backAt, String... lines) {
        // The only output is the teleport back, such as "Bob is at 0.0 70.0 0.0", because
        // Player.teleport prints doubles.
        assertEquals("Bob is at " + backAt, move(lines));
        assertEquals(1, warnings("Bob"));
    }

    private void assertLetThrough(String... lines) throws Exception {
        // @BeforeEach runs once per test method, so this call gives each case in a row a new
        // server and a Bob with no warnings.
        load();
        assertEquals("", move(lines));
        assertEquals(0, warnings("Bob"));
    }

    @Test
    void loadRegistersTheCommandsThatAnswerTheConsoleWithError() {
        // Each of the three commands answers a console sender with the bare line Error, since
        // console messages carry no [name] prefix.
        assertEquals("Error\nError\nError", run("console ac", "console usergetkicked true", "console setrole Bob Moderator"));
    }

    @Test
    void joinGreetsEveryoneAndMakesAnOpNamedExampleAdminModerator() {
        // ExampleAdmin, already online, sees its own notice and then Bob's arrival; Bob sees only
        // his own notice.
        assertEquals(told("ExampleAdmin", NOTICE) + "\n" + told("ExampleAdmin", "§bBob§7 ist neu auf dem Server") + "\n"
                + told("Bob", NOTICE), run("join ExampleAdmin", "join Bob"));
        assertNull(MineGuard.userManager.getUserByName("ExampleAdmin").getRole());
        // After op, rejoining under the same name gives the moderator role, and the user count
        // stays 2, so the rejoin adds no user.
        run("quit ExampleAdmin", "op ExampleAdmin", "join ExampleAdmin");
        assertSame(MineGuard.userManager.roleModerator, MineGuard.userManager.getUserByName("ExampleAdmin").getRole());
        assertNull(MineGuard.userManager.getUserByName("Bob").getRole());
        assertEquals(2, MineGuard.userManager.getUsers().size());
    }

    @Test
    void acShowsTheVersion() {
        run("join Bob");
        assertEquals(told("Bob", "MineGuard-Anticheat §4v.0.1"), run("Bob /ac"));
    }

    @Test
    void usergetkickedSwitchesKicking() {
        run("op Alice", "join Alice");
        // The value is matched without regard to case: "true" and "FALSE" both work.
        assertEquals(told("Alice", "User will kicked now!"), run("Alice /usergetkicked true"));
        assertTrue(Var.userGetKicked);
        assertEquals(told("Alice", "User dont get kicked anymore!"), run("Alice /usergetkicked FALSE"));
        assertFalse(Var.userGetKicked);
    }

    @Test
    void setroleMakesAPlayerModerator() {
        run("op Alice", "join Alice", "join Bob");
        assertEquals(told("Alice", "You have changed the role of§6 Bob §7to §6moderator") + "\n"
                + told("Bob", "Your role has been changed to §6moderator"), run("Alice /setrole Bob moderator"));
        // Bob is a moderator but not an op, and he may still run this command, so the role alone
        // grants it.
        assertEquals(told("Bob", "User will kicked now!"), run("Bob /usergetkicked true"));
    }

    @Test
    void commandsRefuseOthersAndHintTheirUsage() {
        run("op Alice", "join Alice", "join Bob");
        String refused = told("Bob", "§cYou dont have enough permissions for that");
        assertEquals(refused, run("Bob /usergetkicked true"));
        assertFalse(Var.userGetKicked);
        assertEquals(refused, run("Bob /setrole Bob moderator"));
        assertNull(MineGuard.userManager.getUserByName("Bob").getRole());
        // An unknown value such as "maybe", or no value at all, prints the usage line.
        assertEquals("[Alice] " + HINT + "usergetkicked [TRUE/FALSE]", run("Alice /usergetkicked maybe"));
        assertEquals("[Alice] " + HINT + "usergetkicked [TRUE/FALSE]", run("Alice /usergetkicked"));
        assertEquals("[Alice] " + HINT + "setrole [PLAYER] [PLAYER/MODERATOR]", run("Alice /setrole Bob"));
    }

    @Test
    void flyV1FlagsAFastRise() {
        // From 70 over air, a rise of 0.6 in one move is flagged, while the same rise from the
        // ground at 64 passes in checksLetLegalMovesThrough.
        assertFlagged("0.0 70.0 0.0", "tp Bob 0 70 0", "move Bob 0 70.6 0");
    }

    @Test
    void flyV2FlagsFloating() {
        // Y stays 70 while X changes by 0.3, with air below both ends, which is the case Fly_v2
        // flags; the same step at 64 on stone passes.
        assertFlagged("0.0 70.0 0.0", "tp Bob 0 70 0", "move Bob 0.3 70 0");
    }

    @Test
    void glideFlagsASlowDrop() {
        // A drop of 0.125 from 70; the flag message shows 69.875 rounded to 69.88.
        assertFlagged("0.0 70.0 0.0", "tp Bob 0 70 0", "move Bob 0 69.875 0");
    }

    @Test
    void noFallFlagsALongStepFromTheGround() {
        // With stone placed at 1 64 0, Bob steps from the ground at 64 up onto it at 65 in one
        // move and is put back to 0 64 0.
        assertFlagged("0.0 64.0 0.0", "block 1 64 0 STONE", "move Bob 1 65 0");
    }

    @Test
    void speedFlagsAFastStepOnTheGround() {
        // A step of 0.5 along X on flat ground is flagged; on SPONGE or under a block at 66 the
        // same step passes, and a step of 0.3 passes anyway.
        assertFlagged("0.0 64.0 0.0", "move Bob 0.5 64 0");
    }

    @Test
    void teleportHitKillsAndFlagsAFarMove() {
        // The move covers 10 blocks across (6 and 8) and 1 down, and it kills Bob before he is put
        // back; "died" comes from setHealth at 0 or less.
        assertEquals("Bob died\nBob is at 0.0 70.0 0.0", move("tp Bob 0 70 0", "move Bob 6 69 8"));
        assertEquals(1, warnings("Bob"));
    }

    @Test
    void airstuckFlagsHangingInTheAir() {
        // All three coordinates stay the same, so Fly_v2 lets the move pass, yet hanging at 70
        // over air is still flagged.
        assertFlagged("0.0 70.0 0.0", "tp Bob 0 70 0", "move Bob 0 70 0");
    }

    @Test
    void checksLetLegalMovesThrough() throws Exception {
        // Cases: a rise from the ground, a bounce over slime, a fall of one block, a fast step on
        // sponge or under a roof, a small step, and standing still.
        assertLetThrough("move Bob 0 64.6 0");
        assertLetThrough("block 0 63 0 SLIME_BLOCK", "tp Bob 0 64.2 0", "move Bob 0 65 0");
        assertLetThrough("tp Bob 0 72 0", "move Bob 0 71 0");
        assertLetThrough("block 0 63 0 SPONGE", "move Bob 0.5 64 0");
        assertLetThrough("block 0 66 0 STONE", "move Bob 0.5 64 0");
        assertLetThrough("move Bob 0.3 64 0");
        assertLetThrough("move Bob 0 64 0");
    }

    /** Bob glides 30 times over air; the first 29 flags tell nobody: gives what the 30th printed. */
    private String thirtyGlides() {
        run("join Bob", "tp Bob 0 70 0");
        // Runs 29 times (i from 1 to 29); the teleport back undoes each glide, so every glide
        // starts again at 70.
        for (int i = 1; i < 30; i++) {
            assertEquals("Bob is at 0.0 70.0 0.0", run("move Bob 0 69.875 0"));
        }
        return run("move Bob 0 69.875 0");
    }

    @Test
    void thirtyFlagsTellModeratorsAndKickWhenSet() {
        // ExampleAdmin is an op, so it joins as moderator and receives the reports; kicking is on
        // only in this test.
        run("op ExampleAdmin", "join ExampleAdmin", "ExampleAdmin /usergetkicked true");
        String printed = thirtyGlides();
        // contains is used because the thirtieth move prints several lines: the kick, the kick
        // notice and the report.
        assertTrue(printed.contains("Bob was kicked: You get kicked for using Glide-Hack"));
        assertTrue(printed.contains(told("ExampleAdmin", "§6Bob §7got kicked for: §cGlide")));
        assertTrue(printed.contains(told("ExampleAdmin", "§fThe Player §bBob §f seems to be a §4Hacker §f>>  He is using now §cGlide-Hack"
                + "§f Reason: §fThe Player was trying to move to slow down! >> §cX: 0.0 Y: 70.0 Z: 0.0 §7-->§cX: 0.0 Y: 69.88 Z: 0.0")));
    }

    @Test
    void thirtyFlagsWithoutKickingOnlyTellModeratorsOnce() {
        run("op ExampleAdmin", "join ExampleAdmin");
        String printed = thirtyGlides();
        assertTrue(printed.contains("§4Hacker"));
        assertFalse(printed.contains("kicked"));
        // With kicking off, Bob stays online, and a thirty-first glide only puts him back without
        // another report.
        assertEquals("Bob is at 0.0 70.0 0.0", run("move Bob 0 69.875 0"));
    }
}
