/*
 * Holds the plug-in's chat messages and command names, each as a string that can be replaced at
 * runtime through setMenssage.
 */
package talrotor.barberiansrankup.Properties;

public enum PropertiesMenssages {

	MENSSAGE_MYSQL_CONNECTED("Base de dados connectada com sucesso!"),
	MENSSAGE_MYSQL_ERRORCONNECTION("Nao foi possivel connectar a base de dados!"),
	
	MENSSAGE_RANK_NOTFOUND_NAME("§cNão existe nenhum rank com esse nome!"),
	MENSSAGE_RANK_NOTFOUND_POSITION("§cNão existe nenhum rank com essa posicao!"),
	MENSSAGE_RANK_ERROR("§cJá existe com essas caracteristicas!"),
	MENSSAGE_RANK_LASTRANK("§cJá chegaste no ultimo rank!"),
	MENSSAGE_RANK_RANKUP("§aParabens subiste para o rank §e%rank% §a, continua no bom caminho!"),
	
	MENSSAGE_TITLE("§aRankup Custom"),
	
	MENSSAGE_MENU_OPEN("§aMenu aberto com sucesso!"),
	MENSSAGE_MENU_CONFIRM("§8Clica para confirmar."),
	
	COMMAND_ADMIN("rankadmin"),
	COMMAND_RANKUP("rankup"),
	
	MENSSAGE_COMMAND_ARGUMENT_INTEGER("§cIntroduza um valor válido!"),
	/**
	 * COMMAND_ADMIN is read while this constant is built, so this text keeps the command name from
	 * class loading, and a later setMenssage on COMMAND_ADMIN does not change it.
	 */
	MENSSAGE_COMMAND_RANK_CREATE_USAGE("§cUsa " + COMMAND_ADMIN.getMenssage() + " criar <posicao> <nome> <tag>"),
	MENSSAGE_COMMAND_RANK_CREATE_SUCCESS("§aRank %rank% criado com sucesso!"),
	
	MENSSAGE_COMMAND_RANK_SET_USAGE("§cUsa " + COMMAND_ADMIN.getMenssage() + " setar <rank> <definicao> <valor>"),
	MENSSAGE_COMMAND_RANK_SET_SUCCESS("§aRank %rank% foi atualizado com sucesso!");
	
	
	private String Menssage;
	
	private PropertiesMenssages(String Menssage)
	{
		this.Menssage = Menssage;
	}
	
	
	public String getMenssage() {
		return Menssage;
	}


	/**
	 * Changes the value for every user of this constant in the JVM, because enum constants are
	 * single shared instances.
	 */
	public void setMenssage(String menssage) {
		Menssage = menssage;
	}



	
	
}
