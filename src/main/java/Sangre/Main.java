/*
 * A Bukkit plugin entry point that, when enabled, stores itself in a static field, registers
 * itself and two other listener objects, fills the configuration with an Enable flag and one
 * integer per entity name, saves it, and prints a banner to the console. The /blood command lets
 * operators who are players see a help screen, reload the configuration, or print an info or
 * credits block. Disabling the plugin prints a closing banner and does nothing else.
 */
package Sangre;

import Blood.Drop;

import java.io.File;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Implements Listener so that onEnable can pass this object to registerEvents alongside the other
 * listeners.
 */
public class Main extends JavaPlugin implements Listener {
	/**
	 * Static handle to the running plugin. It stays null until onEnable assigns it, which happens
	 * before any listener is built.
	 */
	public static Main instance;
	
	/**
	 * The order of steps is: publish the instance, register the listeners, add the defaults, save,
	 * then print the banner.
	 */
	public void onEnable() {
		
	         instance = this;
		    // Only logs when no configuration.yml is present in the data folder
		    File file = new File(this.getDataFolder() + File.separator + "configuration.yml"); 
		         // The path checked is configuration.yml, not the config.yml that saveConfig
		         // writes below, so saving the config never stops this log line from appearing.
		         if (!file.exists()){
                     this.getLogger().info(
		                "Habilitando Plugin");
		            
		       }
		    // Both BloodEvent and Drop receive this plugin at construction, so they share the
		    // configuration that is filled in below.
		    Bukkit.getServer().getPluginManager().registerEvents(this, this);
                    Bukkit.getServer().getPluginManager().registerEvents(new BloodEvent(this), this);
		    Bukkit.getServer().getPluginManager().registerEvents(new Drop(this), this);
		            
		        // addDefault only supplies values for keys the loaded config lacks, so a value an
		        // admin has already set in config.yml is kept. Every entity key gets the same
		        // default of 152.
		        getConfig().addDefault("Enable", Boolean.valueOf(true));
		        getConfig().addDefault("Zombie", Integer.valueOf(152));
		        getConfig().addDefault("Skeleton", Integer.valueOf(152));
		        getConfig().addDefault("Spider", Integer.valueOf(152));
		        getConfig().addDefault("Blaze", Integer.valueOf(152));
		        getConfig().addDefault("Creeper", Integer.valueOf(152));
		        getConfig().addDefault("Ghast", Integer.valueOf(152));
                        getConfig().addDefault("Magma Cube", Integer.valueOf(152));
		        getConfig().addDefault("Silverfish", Integer.valueOf(152));
		        getConfig().addDefault("Slime", Integer.valueOf(152));
		        getConfig().addDefault("Witch", Integer.valueOf(152));
		        getConfig().addDefault("Enderman", Integer.valueOf(152));
                        getConfig().addDefault("Cave Spider", Integer.valueOf(152));
		        getConfig().addDefault("Zombie Pigman", Integer.valueOf(152));
		        getConfig().addDefault("Guardian", Integer.valueOf(152));
		        getConfig().addDefault("Endermite", Integer.valueOf(152));
		        getConfig().addDefault("Chicken", Integer.valueOf(152));
                        getConfig().addDefault("Cow", Integer.valueOf(152));
		        getConfig().addDefault("Ocelot", Integer.valueOf(152));
		        getConfig().addDefault("Pig", Integer.valueOf(152));
		        getConfig().addDefault("Sheep", Integer.valueOf(152));
		        getConfig().addDefault("Horse", Integer.valueOf(152));
                        getConfig().addDefault("Squid", Integer.valueOf(152));
                        getConfig().addDefault("Bat", Integer.valueOf(152));
        		getConfig().addDefault("Villager", Integer.valueOf(152));
		        getConfig().addDefault("Mooshroom", Integer.valueOf(152));
                        getConfig().addDefault("Wolf", Integer.valueOf(152));
		        getConfig().addDefault("Rabbit", Integer.valueOf(152));
                        getConfig().addDefault("Snow Golem", Integer.valueOf(152));
		        getConfig().addDefault("Iron Golem", Integer.valueOf(152));
                        getConfig().addDefault("Ender Dragon", Integer.valueOf(152));
		        getConfig().addDefault("Wither", Integer.valueOf(152));                    
                        getConfig().addDefault("Giant", Integer.valueOf(152));
		        getConfig().addDefault("Player", Integer.valueOf(152));                    
		        
		        // With copyDefaults enabled, saveConfig writes each missing default key into
		        // config.yml in the data folder and leaves existing values as they are.
		        getConfig().options().copyDefaults(true);
		        saveConfig();
                              
		        // Each banner line is a separate console message. The blank-looking lines are a
		        // colour code followed by a single space.
		        getServer().getConsoleSender().sendMessage(
		                ChatColor.STRIKETHROUGH + "-------------------------");
		        getServer().getConsoleSender().sendMessage(
		                ChatColor.GREEN + " ");
		        getServer().getConsoleSender().sendMessage(
		                ChatColor.GREEN + " ");
		        getServer().getConsoleSender().sendMessage(
		                ChatColor.GOLD + "blood is enable");
		        getServer().getConsoleSender().sendMessage(
		                ChatColor.GREEN + " ");
                        getServer().getConsoleSender().sendMessage(
		                ChatColor.GREEN + "Thanks for buy!");
		        getServer().getConsoleSender().sendMessage(
		                ChatColor.GREEN + " ");
		        getServer().getConsoleSender().sendMessage(
		                ChatColor.GREEN + "ExampleDev");
		        getServer().getConsoleSender().sendMessage(
		                ChatColor.GREEN + " ");
			getServer().getConsoleSender().sendMessage(ChatColor.GREEN + " ");
			getServer().getConsoleSender().sendMessage(
					ChatColor.STRIKETHROUGH + "--------------------------");
                        getServer().getPluginManager().registerEvents(this, this);
	}
	
	/**
	 * Handles the command by checking whether the sender is a player, then the typed label and
	 * operator status, then the argument count, and finally the first argument.
	 */
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
        // The console and command blocks get no output and a false result.
        if (!(sender instanceof Player)) {
            return false;
        }
        Player player = (Player) sender;
        
        // This compares the alias the player typed, not cmd.getName(). A different alias for the
        // same command, or any non-operator, falls through to the one-line credit in the else
        // branch.
        if(commandLabel.equalsIgnoreCase("blood") && player.isOp()) {

      // With no arguments, the player gets the help listing with a sound; a later check on length
      // 1 cannot also match.
      if (args.length == 0) {
        player.playSound(player.getLocation(),Sound.ORB_PICKUP, 1, 1);
        player.sendMessage(ChatColor.GRAY +" ");
        player.sendMessage(ChatColor.GRAY +"⛃   ⛃   ⛃ blood ⛃   ⛃   ⛃  ");
        player.sendMessage(ChatColor.GRAY +" ");
        player.sendMessage(ChatColor.GRAY +"/blood reload - Reload config");
        player.sendMessage(ChatColor.GRAY +"/blood info - Info plugin");
        player.sendMessage(ChatColor.GRAY +"/blood - Main command");
        player.sendMessage(ChatColor.GRAY +" ");
        player.sendMessage(ChatColor.GRAY +"⛃ ⛃ ⛃ ExampleDev ⛃ ⛃ ⛃");
        player.sendMessage(ChatColor.GRAY +" ");
      }
      // Exactly one argument is compared case-insensitively against four words, so "/blood RELOAD"
      // matches reload. Any other word, or two or more arguments, produces no output at all.
      if (args.length == 1) {
        if (args[0].equalsIgnoreCase("reload")) {
          // reloadConfig rereads config.yml from disk, so edits made to the file take effect. The
          // success messages that follow are sent whatever the file contained.
          reloadConfig();
          player.playSound(player.getLocation(),Sound.ORB_PICKUP, 1, 1);
          player.sendMessage(ChatColor.GREEN + "blood ↠ Reloading....");
          player.playSound(player.getLocation(),Sound.LEVEL_UP, 1, 1);
          player.sendMessage(ChatColor.GREEN + "blood ↠ Plugin reloaded successfully ♋");
        }
        if (args[0].equalsIgnoreCase("info")) {
          player.playSound(player.getLocation(),Sound.ORB_PICKUP, 1, 1);
          player.sendMessage(ChatColor.GRAY +" ");
          player.sendMessage(ChatColor.GRAY +"⛃   ⛃   ⛃ blood ⛃   ⛃   ⛃  ");
          player.sendMessage(ChatColor.GRAY +" ");
          player.sendMessage(ChatColor.GREEN +"         ExampleDev");
          player.sendMessage(ChatColor.GREEN +"      Thanks for buy plugin");
          player.sendMessage(ChatColor.GREEN +" Error bug or other report for PM");
          player.sendMessage(ChatColor.GRAY +" ");
          player.sendMessage(ChatColor.GRAY +"⛃ ⛃ ⛃ ExampleDev ⛃ ⛃ ⛃");
          player.sendMessage(ChatColor.GRAY + " ");
          player.playSound(player.getLocation(),Sound.ORB_PICKUP, 1, 1);
        }
        // "creditos" and "credits" print the same block. The info block above is this block
        // without the version line.
        if (args[0].equalsIgnoreCase("creditos")) {
          player.playSound(player.getLocation(),Sound.ORB_PICKUP, 1, 1);
          player.sendMessage(ChatColor.GRAY +" ");
          player.sendMessage(ChatColor.GRAY +"⛃   ⛃   ⛃ blood ⛃   ⛃   ⛃  ");
          player.sendMessage(ChatColor.GRAY +" ");
          player.sendMessage(ChatColor.GREEN +"         ExampleDev");
          player.sendMessage(ChatColor.GREEN +"      Thanks for buy plugin");
          player.sendMessage(ChatColor.GREEN +" Error bug or other report for PM");
          player.sendMessage(ChatColor.GREEN +"      VERSION USE 1.0.2.3");
          player.sendMessage(ChatColor.GRAY +" ");
          player.sendMessage(ChatColor.GRAY +"⛃ ⛃ ⛃ ExampleDev ⛃ ⛃ ⛃");
          player.sendMessage(ChatColor.GRAY + " ");
          player.playSound(player.getLocation(),Sound.ORB_PICKUP, 1, 1);
        }
        if (args[0].equalsIgnoreCase("credits")) {
          player.playSound(player.getLocation(),Sound.ORB_PICKUP, 1, 1);
          player.sendMessage(ChatColor.GRAY +" ");
          player.sendMessage(ChatColor.GRAY +"⛃   ⛃   ⛃ blood ⛃   ⛃   ⛃  ");
          player.sendMessage(ChatColor.GRAY +" ");
          player.sendMessage(ChatColor.GREEN +"         ExampleDev");
          player.sendMessage(ChatColor.GREEN +"      Thanks for buy plugin");
          player.sendMessage(ChatColor.GREEN +" Error bug or other report for PM");
          player.sendMessage(ChatColor.GREEN +"      VERSION USE 1.0.2.3");
          player.sendMessage(ChatColor.GRAY +" ");
          player.sendMessage(ChatColor.GRAY +"⛃ ⛃ ⛃ ExampleDev ⛃ ⛃ ⛃");
          player.sendMessage(ChatColor.GRAY + " ");
          player.playSound(player.getLocation(),Sound.ORB_PICKUP, 1, 1);
		}
		}
        }
        else
        {
        // Reached by non-operators and by aliases other than "blood". The player hears two sounds
        // and sees one line.
        player.playSound(player.getLocation(),Sound.ORB_PICKUP, 1, 1);
        player.sendMessage(ChatColor.GREEN+ "blood by ExampleDev");
        player.playSound(player.getLocation(),Sound.ORB_PICKUP, 1, 1);
        return false;
        }
        // Every path returns false, which Bukkit treats as an unsuccessful command.
        return false;
    }
	
	/**
	 * Only prints the closing banner to the console; nothing is saved or unregistered here.
	 */
	public void onDisable() {
		getServer().getConsoleSender().sendMessage(
				ChatColor.STRIKETHROUGH + "---------------------");
		getServer().getConsoleSender()
				.sendMessage(ChatColor.GREEN + " ");
		getServer().getConsoleSender()
				.sendMessage(ChatColor.GREEN + " ");
		getServer().getConsoleSender().sendMessage(
				ChatColor.RED + "blood is disable");
		getServer().getConsoleSender()
				.sendMessage(ChatColor.GREEN + " ");	
		getServer().getConsoleSender()
		.sendMessage(ChatColor.GREEN + " ");
		getServer().getConsoleSender().sendMessage(
				ChatColor.STRIKETHROUGH + "---------------------");
	}
}
