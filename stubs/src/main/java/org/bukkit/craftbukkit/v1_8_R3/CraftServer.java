// Stand-in (stubs/) for CraftBukkit 1.8 R3: the server with its command map, and a console that loads the
// plug-ins from their plugin.yml and plays players from the lines typed on standard input (see README.md).
package org.bukkit.craftbukkit.v1_8_R3;

import java.io.BufferedReader;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.CommandSender;
import org.bukkit.command.SimpleCommandMap;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.ClickType;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.bukkit.scoreboard.DisplaySlot;
import org.bukkit.scoreboard.Objective;

public class CraftServer implements Server {

	private final PrintStream out;
	private final Logger logger = Logger.getLogger("Minecraft");
	private final PluginManager pluginManager = new PluginManager();
	private final BukkitScheduler scheduler = new BukkitScheduler();
	private final SimpleCommandMap commandMap = new SimpleCommandMap();
	private final Map<String, CraftPlayer> players = new LinkedHashMap<>();
	private final Set<String> ops = new HashSet<>();
	private final List<JavaPlugin> plugins = new ArrayList<>();
	private final CommandSender console = new CommandSender() {
		public String getName() {
			return "CONSOLE";
		}

		public void sendMessage(String message) {
			print(message);
		}
	};

	public CraftServer(PrintStream out) {
		this.out = out;
		logger.setUseParentHandlers(false);
		logger.addHandler(new Handler() {
			public void publish(LogRecord r) {
				print("[" + r.getLevel() + "] " + r.getMessage());
				if (r.getThrown() != null) {
					r.getThrown().printStackTrace(out);
				}
			}

			public void flush() {
			}

			public void close() {
			}
		});
		Bukkit.setServer(this);
	}

	public static void main(String[] args) throws Exception {
		CraftServer server = new CraftServer(new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8"));
		server.loadPlugins();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line; (line = in.readLine()) != null && !line.trim().equals("stop");) {
			try {
				server.handle(line.trim().split(" +"));
			} catch (RuntimeException e) {
				e.printStackTrace(server.out);
			}
			// Scheduled tasks run only here, between typed lines, unlike CraftBukkit, which runs
			// them on its game ticks.
			server.scheduler.runTasks();
		}
		server.stop();
	}

	/** Loads every plugin.yml on the class path, each plug-in after those it depends on, then enables them. */
	void loadPlugins() throws Exception {
		List<Properties> found = new ArrayList<>();
		for (Enumeration<URL> e = getClass().getClassLoader().getResources("plugin.yml"); e.hasMoreElements();) {
			Properties yml = new Properties();
			try (InputStream s = e.nextElement().openStream()) {
				// plugin.yml is read as Java properties, not YAML, so only flat key: value lines
				// work and depend must be one bracketed line; CraftBukkit parses it as YAML.
				yml.load(new InputStreamReader(s, StandardCharsets.UTF_8));
			}
			found.add(yml);
		}
		while (!found.isEmpty()) {
			Properties next = null;
			for (Properties yml : found) {
				if (next == null && loaded().containsAll(Arrays.asList(yml.getProperty("depend", "").replaceAll("[\\[\\] ]", "").split(",")))) {
					next = yml;
				}
			}
			if (next == null) {
				throw new IllegalStateException("A plug-in's dependency is missing: " + found);
			}
			found.remove(next);
			// Every main class comes from the one shared class path, where CraftBukkit loads each
			// plug-in jar with a class loader of its own.
			JavaPlugin plugin = (JavaPlugin) Class.forName(next.getProperty("main")).newInstance();
			plugin.init(next.getProperty("name"));
			plugins.add(plugin);
		}
		for (JavaPlugin plugin : plugins) {
			logger.info("Enabling " + plugin.getName());
			try {
				plugin.setEnabled(true);
			} catch (RuntimeException e) {
				logger.log(Level.SEVERE, "Error occurred while enabling " + plugin.getName(), e);
			}
		}
		scheduler.runTasks();
	}

	private Set<String> loaded() {
		Set<String> names = new HashSet<>(Arrays.asList(""));
		for (JavaPlugin plugin : plugins) {
			names.add(plugin.getName());
		}
		return names;
	}

	/** Disables the plug-ins, the last loaded first. */
	void stop() {
		for (int i = plugins.size() - 1; i >= 0; i--) {
			logger.info("Disabling " + plugins.get(i).getName());
			try {
				plugins.get(i).setEnabled(false);
			} catch (RuntimeException e) {
				logger.log(Level.SEVERE, "Error occurred while disabling " + plugins.get(i).getName(), e);
			}
		}
	}

	void handle(String[] w) {
		if (w[0].startsWith("/")) {
			command(console, w);
		} else if (w.length == 2 && w[0].equals("join")) {
			CraftPlayer player = new CraftPlayer(this, w[1]);
			players.put(w[1], player);
			print(w[1] + " joined the game");
			pluginManager.callEvent(new PlayerJoinEvent(player));
		} else if (w.length == 2 && w[0].equals("wait")) {
			try {
				Thread.sleep(Long.parseLong(w[1]));
			} catch (InterruptedException e) {
				Thread.currentThread().interrupt();
			}
		} else if (w.length == 2 && w[0].equals("op")) {
			ops.add(w[1]);
			print("Opped " + w[1]);
		} else if (w.length == 2 && w[0].equals("quit") && players.containsKey(w[1])) {
			pluginManager.callEvent(new PlayerQuitEvent(players.get(w[1])));
			players.remove(w[1]);
			print(w[1] + " left the game");
		} else if (w.length > 1 && players.containsKey(w[0])) {
			CraftPlayer player = players.get(w[0]);
			if (w[1].startsWith("/")) {
				command(player, Arrays.copyOfRange(w, 1, w.length));
			} else if (w.length == 3 && w[1].equals("click") && player.getOpenInventory() != null) {
				pluginManager.callEvent(new InventoryClickEvent(player, player.getOpenInventory(), Integer.parseInt(w[2]), ClickType.LEFT));
			} else if (w.length == 2 && w[1].equals("look")) {
				look(player);
			} else {
				print("Not understood: " + String.join(" ", w));
			}
		} else {
			print("Not understood: " + String.join(" ", w));
		}
	}

	private void command(CommandSender sender, String[] w) {
		if (!commandMap.dispatch(sender, String.join(" ", w).substring(1))) {
			sender.sendMessage("Unknown command. Type \"/help\" for help.");
		}
	}

	/** Prints the inventory that the player has open, slot by slot, and his sidebar. */
	private void look(CraftPlayer player) {
		Inventory inventory = player.getOpenInventory();
		print(player.getName() + " sees " + (inventory == null ? "no inventory" : "inventory \"" + inventory.getTitle() + "\""));
		for (int slot = 0; inventory != null && slot < inventory.getSize(); slot++) {
			ItemStack item = inventory.getItem(slot);
			if (item != null) {
				print("  slot " + slot + ": " + item.getType() + " x" + item.getAmount() + " \"" + item.getItemMeta().getDisplayName()
						+ "\" " + item.getItemMeta().getLore());
			}
		}
		Objective sidebar = player.getScoreboard() == null ? null : player.getScoreboard().getObjective(DisplaySlot.SIDEBAR);
		print(player.getName() + " sees " + (sidebar == null ? "no sidebar" : "sidebar \"" + sidebar.getDisplayName() + "\""));
		for (String entry : sidebar == null ? new ArrayList<String>() : sidebar.getEntries()) {
			print("  | " + entry);
		}
	}

	public void print(String line) {
		out.println(line);
	}

	public boolean isOp(String name) {
		return ops.contains(name);
	}

	public SimpleCommandMap getCommandMap() {
		return commandMap;
	}

	@Override
	public Logger getLogger() {
		return logger;
	}

	@Override
	public PluginManager getPluginManager() {
		return pluginManager;
	}

	@Override
	public BukkitScheduler getScheduler() {
		return scheduler;
	}

	@Override
	public Collection<? extends Player> getOnlinePlayers() {
		// A copy of the players at this moment; CraftBukkit returns a read-only view of its live
		// list.
		return new ArrayList<>(players.values());
	}

	@Override
	public int broadcastMessage(String message) {
		// Printed once, sent to no player, and the count is every player; CraftBukkit sends it to
		// each player and console allowed to receive broadcasts and counts those.
		print("[Broadcast] " + message);
		return players.size();
	}
}
