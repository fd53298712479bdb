package Sangre;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.Scanner;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import standin.StandInServer;

public class MainTest {
	private final File config = new File("plugins/blood/config.yml");
	private final ByteArrayOutputStream output = new ByteArrayOutputStream();
	private final PrintStream console = System.out;
	private final StandInServer server = new StandInServer();

	@Before
	public void enable() throws Exception {
		config.delete();
		System.setOut(new PrintStream(output, true, "UTF-8"));
		server.load(getClass().getClassLoader());
	}

	@After
	public void restore() {
		System.setOut(console);
	}

	private String run(String lines) throws Exception {
		server.run(new Scanner(lines));
		String printed = output.toString("UTF-8");
		output.reset();
		return printed;
	}

	private void rewrite(String text) throws Exception {
		Files.write(config.toPath(), text.getBytes("UTF-8"));
	}

	@Test
	public void enablesAnswersBloodCommandsAndDisables() throws Exception {
		// deop clears Steve's op flag, and Steve sends every slash command, so the second /blood
		// runs as a non-operator.
		String printed = run("/blood\n/blood info\n/blood credits\n/blood creditos\ndeop\n/blood\nstop");
		assertTrue(new String(Files.readAllBytes(config.toPath()), "UTF-8").contains("Magma Cube: 152"));
		assertTrue(printed.contains("blood is enable"));
		assertTrue(printed.contains("/blood reload - Reload config"));
		// Counts matches: a text that holds the phrase three times, not at its end, splits into
		// four pieces.
		assertEquals(3, printed.split("Thanks for buy plugin").length - 1);
		assertEquals(2, printed.split("VERSION USE 1.0.2.3").length - 1);
		assertTrue(printed.contains("blood by ExampleDev"));
		assertTrue(printed.contains("blood is disable"));
	}

	@Test
	public void hurtSplashesAndDeathDropsBloodWhileEnabled() throws Exception {
		String printed = run("hit Cave Spider\nkill Zombie");
		assertTrue(printed.contains("effect STEP_SOUND 152"));
		assertTrue(printed.contains("Zombie drops REDSTONE"));
		rewrite("Enable: true\nPlayer: 35\n");
		printed = run("/blood reload\nhit Steve");
		assertTrue(printed.contains("Plugin reloaded successfully"));
		assertTrue(printed.contains("effect STEP_SOUND 35"));
		rewrite("Enable: false\n");
		printed = run("/blood reload\nhit Zombie\nkill Zombie");
		// With Enable false neither listener acts, so no effect line or drop line may appear.
		assertFalse(printed.contains("effect") || printed.contains("drops"));
	}
}
