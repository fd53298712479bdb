// Stand-in for the Bukkit 1.8.8 API: a server that loads the plugin of plugin.yml and reads the console's lines
package standin;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.Bukkit;
import org.bukkit.Effect;
import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class StandInServer implements Server, PluginManager, World, ConsoleCommandSender {
	private final List<Listener> listeners = new ArrayList<>();
	private final Player steve = new Steve();
	private boolean op = true;
	private JavaPlugin plugin;
	private Map<?, ?> commands;

	public static void main(String[] args) throws Exception {
		StandInServer server = new StandInServer();
		server.load(StandInServer.class.getClassLoader());
		server.run(new Scanner(System.in));
	}

	public void load(ClassLoader loader) throws Exception {
		Map<?, ?> description = new Yaml().load(loader.getResourceAsStream("plugin.yml"));
		commands = (Map<?, ?>) description.get("commands");
		plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).newInstance();
		plugin.init(this, new File("plugins", (String) description.get("name")));
		Bukkit.setServer(this);
		plugin.onEnable();
	}

	public void run(Scanner in) throws Exception {
		for (String line; in.hasNextLine() && !(line = in.nextLine()).equals("stop");) {
			String[] words = line.split(" ");
			String name = line.substring(line.indexOf(' ') + 1);
			if (line.startsWith("/") && commands.containsKey(words[0].substring(1))) {
				// Slash lines go straight to onCommand with Steve as sender, skipping the
				// permission and usage handling that Bukkit's command map applies.
				plugin.onCommand(steve, new Command() {}, words[0].substring(1), Arrays.copyOfRange(words, 1, words.length));
			} else if (line.matches("(de)?op")) {
				op = line.equals("op");
			} else if (words[0].equals("hit")) {
				callEvent(new EntityDamageEvent(name.equals("Steve") ? steve : new Mob(name)));
			} else if (words[0].equals("kill")) {
				EntityDeathEvent event = new EntityDeathEvent(new ArrayList<>());
				callEvent(event);
				for (ItemStack drop : event.getDrops()) {
					System.out.println(name + " drops " + drop.getType());
				}
			}
		}
		plugin.onDisable();
	}

	/**
	 * Handlers run in registration order without priorities, and each matching public method is
	 * invoked directly, unlike Bukkit's priority-sorted handler lists.
	 */
	private void callEvent(Event event) throws Exception {
		for (Listener listener : listeners) {
			for (Method method : listener.getClass().getMethods()) {
				if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) {
					method.invoke(listener, event);
				}
			}
		}
	}

	/**
	 * The plugin argument is ignored here, whereas Bukkit files each listener under its owning
	 * plugin.
	 */
	public void registerEvents(Listener listener, Plugin plugin) {
		listeners.add(listener);
	}

	public PluginManager getPluginManager() {
		return this;
	}

	public ConsoleCommandSender getConsoleSender() {
		return this;
	}

	/**
	 * Prints the effect name and data instead of showing anything in a world.
	 */
	public void playEffect(Location location, Effect effect, int data) {
		System.out.println("effect " + effect + " " + data);
	}

	public void sendMessage(String message) {
		System.out.println(message);
	}

	public String getName() {
		return "CONSOLE";
	}

	public boolean isOp() {
		return true;
	}

	private class Mob implements Entity {
		private final String name;

		Mob(String name) {
			this.name = name;
		}

		public void sendMessage(String message) {
			System.out.println("[" + name + "] " + message);
		}

		public String getName() {
			return name;
		}

		public boolean isOp() {
			return false;
		}

		public Location getLocation() {
			return new Location();
		}

		public World getWorld() {
			return StandInServer.this;
		}
	}

	private class Steve extends Mob implements Player {
		Steve() {
			super("Steve");
		}

		@Override
		public boolean isOp() {
			return op;
		}

		public void playSound(Location location, Sound sound, float volume, float pitch) {
			sendMessage("sound " + sound);
		}
	}
}
