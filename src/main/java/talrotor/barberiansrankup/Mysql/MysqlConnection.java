/*
 * Keeps one JDBC connection in a static field shared by every instance, opened from the
 * PropertiesMySQL host, port, database and credentials. getConection reopens the connection when
 * it is missing or closed. Other classes reach it through the shared instance in MysqlSetUp.
 */
package talrotor.barberiansrankup.Mysql;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;

import talrotor.barberiansrankup.Properties.PropertiesMySQL;

public class MysqlConnection {
	
	public static Connection Connection = null;

	public boolean MySQLConnection() {
		try {
			// The lock is on this instance while the field is static, so it only serializes calls
			// made through the same object. MysqlSetUp shares one such object.
			synchronized (this) {
				// An existing connection is reused without checking whether it is open.
				// getConection clears a closed one before calling this.
				if(Connection != null) return true;
				Class.forName("com.mysql.jdbc.Driver");
				Connection = DriverManager.getConnection(
						"jdbc:mysql://" + PropertiesMySQL.MYSQL_HOST.getValuestring() + ":" + PropertiesMySQL.MYSQL_PORT.getValueint() + "/" + PropertiesMySQL.MYSQL_DATABASE.getValuestring(),
						PropertiesMySQL.MYSQL_USERNAME.getValuestring(),
						PropertiesMySQL.MYSQL_PASSWORD.getValuestring());
				return true;
			}

		} catch (SQLException e) {
			e.printStackTrace();

		} catch (ClassNotFoundException e) {
			e.printStackTrace();

		}
		// Reached only when the driver class cannot be loaded or the connection fails; in both
		// cases the field stays null.
		return false;		
	}

	public synchronized Connection getConection() {
		try {
			if(Connection == null || Connection.isClosed()) {
				// drop the closed connection so a new one is opened
				Connection = null;
				MySQLConnection();
			}
		} catch (SQLException e) {
			e.printStackTrace();
		}

		return Connection;
	}

	/**
	 * Errors while closing are ignored, and so is a connection that was never opened.
	 */
	public void CloseConnection() {
		try {
			if(Connection != null) Connection.close();
		} catch (SQLException e) {
			
		}
	}

	public void MySQLConnectionClose() {
		try {
			Connection.close();

		} catch (SQLException e) {

		}
	}
}
