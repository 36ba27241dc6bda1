/*
 * Test helpers. run launches CraftServer.main in a child JVM that uses this JVM's java, class path
 * and MYSQL_ settings, feeds it console lines and returns what it printed. reset, rank and player
 * seed the database through the plug-in's own table code. update and rows run parameterised SQL,
 * each call over a connection of its own that is closed afterwards.
 */
package talrotor.barberiansrankup;

import static java.nio.charset.StandardCharsets.UTF_8;

import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.file.Paths;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import talrotor.barberiansrankup.Mysql.MysqlCreateTables;

/**
 * Runs the stand-in server's console in a JVM of its own, with the plug-ins on its class path, against
 * the local MariaDB that the build's settings name; and reads and writes that database.
 */
final class Console {

	/**
	 * Each one is passed to the child JVM as a -D flag, so the plug-in and these helpers reach the
	 * same database. A property that is not set in the test JVM is passed as the text null.
	 */
	private static final String[] SETTINGS = {"MYSQL_HOST", "MYSQL_DATABASE", "MYSQL_USERNAME", "MYSQL_PASSWORD"};

	/** Starts a server, types the lines and then stop, and returns all that it printed. */
	static String run(String... lines) throws Exception {
		// The same java executable and class path as the test JVM, so the child finds the
		// plug-ins, the server classes and their plugin.yml files.
		List<String> command = new ArrayList<>(List.of(Paths.get(System.getProperty("java.home"), "bin", "java").toString(),
				"-cp", System.getProperty("java.class.path")));
		for (String setting : SETTINGS) {
			command.add("-D" + setting + "=" + System.getProperty(setting));
		}
		command.add("org.bukkit.craftbukkit.v1_8_R3.CraftServer");
		// Standard error is merged into standard output, so stack traces end up in the returned
		// text as well.
		Process server = new ProcessBuilder(command).redirectErrorStream(true).start();
		// Closing the writer ends the child's standard input. The server loop stops at the stop
		// line, and it would also stop at the end of input.
		try (Writer in = new OutputStreamWriter(server.getOutputStream(), UTF_8)) {
			in.write(String.join("\n", lines) + "\nstop\n");
		}
		// readAllBytes returns only once the child closes its output, which happens when it exits.
		String out = new String(server.getInputStream().readAllBytes(), UTF_8);
		// The child gets up to 60 seconds to exit and is destroyed otherwise; either way the
		// output already read is returned.
		if (!server.waitFor(60, TimeUnit.SECONDS)) {
			server.destroy();
		}
		return out;
	}

	/** The four tables made anew by the plug-in, with three ranks: Novato (1), Soldado (2) and Rei (3). */
	static void reset() throws Exception {
		// The tables are dropped so that CreateTables makes them empty. IF EXISTS lets reset run
		// on a database that has none of them yet.
		for (String table : List.of("Rankup", "Players", "Ranks", "Stats")) {
			update("DROP TABLE IF EXISTS " + table);
		}
		// Uses the plug-in's own table code, so the tests get the column layout that the plug-in
		// expects.
		new MysqlCreateTables().CreateTables();
		rank(1, "Novato", 0, 0, 0, 0, 0);
		// Soldado requires 200 money, 10 cash, 5 kills, 3600000 ms online (one hour, shown as
		// 01:00:00) and 50 mining.
		rank(2, "Soldado", 200, 10, 5, 3600000, 50);
		// Only Rei's money is non-zero. The tests show a zero requirement as not set and give it
		// no bar.
		rank(3, "Rei", 1000, 0, 0, 0, 0);
	}

	/** A rank as the README has a server owner add one: a Stats row of its requirements and its Ranks row. */
	static void rank(int position, String name, int money, int cash, int kills, long online, int mining) throws Exception {
		// The values go by column position: a type letter, the id, money, cash, kills, a fixed 0,
		// online and mining. A change to the Stats columns must change this line too. For a rank,
		// the id is the rank's name.
		update("INSERT INTO Stats VALUES ('R', ?, ?, ?, ?, 0, ?, ?)", name, money, cash, kills, online, mining);
		// Requirements repeats the name, which points at the Stats row above. The tag is the name
		// in brackets, for example [Soldado].
		update("INSERT INTO Ranks (Rank_ID, Name, Tag, Requirements) VALUES (?, ?, ?, ?)", position, name, "[" + name + "]", name);
	}

	/** A player known from earlier visits, at a rank and with stats. */
	static void player(String name, int rank, int money, int cash, int kills, long online, int mining) throws Exception {
		// A player's Stats id is the offline UUID of the name, so it matches the UUID the tests
		// look up.
		update("INSERT INTO Stats VALUES ('P', ?, ?, ?, ?, 0, ?, ?)", uuid(name), money, cash, kills, online, mining);
		// Registed and Updated start as 'before', so a test can tell whether the plug-in rewrote
		// Updated.
		update("INSERT INTO Players (UUID, Name, Rank, Registed, Updated) VALUES (?, ?, ?, 'before', 'before')", uuid(name), name, rank);
	}

	/** The UUID that a server in offline mode gives the name. */
	static String uuid(String name) {
		// nameUUIDFromBytes makes an MD5-based version 3 UUID, so the same name always gives the
		// same id.
		return UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(UTF_8)).toString();
	}

	static void update(String sql, Object... values) throws Exception {
		// Each call opens a connection and closes it together with the statement; nothing is
		// pooled.
		try (Connection db = db(); PreparedStatement statement = prepare(db, sql, values)) {
			statement.executeUpdate();
		}
	}

	/** Each row of the query as its columns joined by commas. */
	static List<String> rows(String sql, Object... values) throws Exception {
		List<String> rows = new ArrayList<>();
		try (Connection db = db(); PreparedStatement statement = prepare(db, sql, values)) {
			// The result set is closed with its statement, which try-with-resources closes.
			ResultSet result = statement.executeQuery();
			while (result.next()) {
				List<String> columns = new ArrayList<>();
				// JDBC columns start at 1. A SQL NULL comes back from getString as null and
				// appears as the text null in the joined row.
				for (int c = 1; c <= result.getMetaData().getColumnCount(); c++) {
					columns.add(result.getString(c));
				}
				rows.add(String.join(",", columns));
			}
		}
		return rows;
	}

	private static PreparedStatement prepare(Connection db, String sql, Object... values) throws Exception {
		PreparedStatement statement = db.prepareStatement(sql);
		for (int i = 0; i < values.length; i++) {
			// JDBC parameters start at 1, so values[0] fills the first ?.
			statement.setObject(i + 1, values[i]);
		}
		return statement;
	}

	private static Connection db() throws Exception {
		// The port is fixed at 3306; only the host, database, user and password come from the
		// properties.
		return DriverManager.getConnection("jdbc:mysql://" + System.getProperty("MYSQL_HOST") + ":3306/"
				+ System.getProperty("MYSQL_DATABASE"), System.getProperty("MYSQL_USERNAME"), System.getProperty("MYSQL_PASSWORD"));
	}
}
