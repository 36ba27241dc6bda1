/*
 * Static helpers that run SQL text as given, unprepared, on the connection from
 * MysqlSetUp.Connection.getConection(). One tests whether a row exists and one runs an update;
 * both print SQL errors and swallow them. The third runs a query and leaves the open result for
 * the caller to close.
 */
package talrotor.barberiansrankup.Mysql;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

public class MysqlFunctions {

	/**
	 * True when the query returns at least one row. SQL errors are printed and count as no row.
	 */
	public static boolean isExists(String sql) {
		try (ResultSet result = selectCommand(sql)) {
			return result.next();
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return false;
	}

	/**
	 * Runs an INSERT, UPDATE or DELETE. SQL errors are printed and swallowed.
	 */
	public static void runCommand(String sql) {
		// Only the statement is closed here, never the connection.
		try (Statement statement = MysqlSetUp.Connection.getConection().createStatement()) {
			statement.executeUpdate(sql);
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Runs a query; the callers read the rows, close the result and print the SQL errors. Closing
	 * the result closes its statement too.
	 */
	public static ResultSet selectCommand(String sql) throws SQLException {
		Statement statement = MysqlSetUp.Connection.getConection().createStatement();
		// The statement never reaches the caller, so without this it would stay open after the
		// caller closes the result.
		statement.closeOnCompletion();
		return statement.executeQuery(sql);
	}
}
