package talrotor.barberiansrankup.Rankup.Rank;

import java.util.Date;
import java.util.HashMap;

import talrotor.barberiansrankup.Global;
import talrotor.barberiansrankup.Rankup.BStats;

/**
 * Constructing a rank registers it in Global.ranks.
 */
public class BRank{
    
    private int Position;
    private String Name;
    private String Tag;

    private HashMap<BStats, Object> Requirements = new HashMap<>();
    
    // Only the requirements with a non-zero value
    private HashMap<BStats, Object> nonZeroRequirements = new HashMap<>();
    
    public BRank(int Position,String Name ,String Tag){
	this.Position = Position;
	this.Name = Name;
	this.Tag = Tag;
	Global.ranks.add(this);
    }

    public BRank addRequierement(BStats Stats,Object Value){
	
	// Only non-zero Integer or Long values go into nonZeroRequirements. Every value, zero
	// included, goes into Requirements.
	if(Value instanceof Integer && (int) Value != 0 || Value instanceof Long && (long) Value != 0)
	    this.nonZeroRequirements.put(Stats, Value);
	this.Requirements.put(Stats, Value);
	return this;
    }
    
    public Object getRequierement(BStats Stats){
	return this.Requirements.get(Stats);
    }

    public Date getRequirementDate() {
	// The value is parsed from its text, so it must be numeric. A missing value becomes "null" and
	// fails to parse.
	return new Date(Long.valueOf(this.Requirements.get(BStats.STATS_ONLINE)+""));
    }
    
    public boolean checkRequirements(HashMap<BStats, Object> Stats){
	// Checks stop at the first unmet stat. A stat missing from either map counts as 0.
	if(!check(BStats.STATS_MONEY, Stats))return false;
	if(!check(BStats.STATS_CASH, Stats))return false;
	if(!check(BStats.STATS_KILLS, Stats))return false;
	if(!check(BStats.STATS_DEATHS, Stats))return false;
	if(!check(BStats.STATS_ONLINE, Stats))return false;
	if(!check(BStats.STATS_MINING, Stats))return false;
	
	return true;
    }
    private boolean check(BStats s , HashMap<BStats, Object> s1){
	// Both values are compared as the numbers they are: Online is a Long, every other stat an
	// Integer. A missing value counts as 0, so a rank made without requirements asks nothing.
	long val1 = ((Number) this.Requirements.getOrDefault(s, 0)).longValue();
	long val2 = ((Number) s1.getOrDefault(s, 0)).longValue();
	
	// A requirement is met when the required value is at most the player's value.
	if(val1 <= val2)
	return true;
	else
	    return false;
    }

    public HashMap<BStats, Object> getRequirements() {
        // This returns only the non-zero subset, not every requirement.
        return nonZeroRequirements;
    }
    
    public int getPosition() {
        return Position;
    }
    public void setPosition(int position) {
        this.Position = position;
    }

    public  String getName() {
        return Name;
    }

    public  void setName(String Name) {
        this.Name = Name;
    }

    public String getTag() {
        return Tag;
    }

    public void setTag(String tag) {
        this.Tag = tag;
    }
    
}
