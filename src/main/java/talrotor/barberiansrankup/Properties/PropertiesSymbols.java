/*
 * Each symbol's text is fixed by its constructor and read only through getSymbol; a progress bar
 * repeats the progress symbol once per step.
 */
package talrotor.barberiansrankup.Properties;

/**
 * Symbols drawn in the menus: the point before each detail line and one step of a progress bar.
 */
public enum PropertiesSymbols {

	SYMBOL_POINT("•"),
	SYMBOL_PROGRESS("|");
	
	private String Symbol;
	
	private PropertiesSymbols(String Symbol)
	{
		this.Symbol = Symbol;
	}
	
	public String getSymbol() {
		return Symbol;
	}
}
