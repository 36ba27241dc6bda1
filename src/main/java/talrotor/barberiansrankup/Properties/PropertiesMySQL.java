package talrotor.barberiansrankup.Properties;

/**
 * Each constant sets only one of its two values. The other value stays null or 0. A system property
 * of the constant's own name, such as -DMYSQL_HOST=127.0.0.1, replaces the value written here.
 */
public enum PropertiesMySQL {
	MYSQL_HOST("sql2.freemysqlhosting.net"),
	MYSQL_DATABASE("YOUR_DATABASE"),
	MYSQL_USERNAME("YOUR_USERNAME"),
	MYSQL_PASSWORD("YOUR_PASSWORD"),
	MYSQL_PORT(3306),
	
	/**
	 * Table names are concatenated directly into SQL text.
	 */
	MYSQL_TABLE_STATS("Stats"),
	MYSQL_TABLE_RANKS("Ranks"),
	MYSQL_TABLE_RANKUP("Rankup"),
	MYSQL_TABLE_PLAYERDATA("Players");
	
	private String valuestring;
	private int valueint;
	
	private PropertiesMySQL(String value)
	{
		this.valuestring = System.getProperty(name(), value);
	}
	
	private PropertiesMySQL(int value)
	{
		this.valueint = Integer.getInteger(name(), value);
	}

	public String getValuestring() {
		return valuestring;
	}

	public void setValuestring(String valuestring) {
		this.valuestring = valuestring;
	}

	public int getValueint() {
		return valueint;
	}

	public void setValueint(int valueint) {
		this.valueint = valueint;
	}
	
	
}
