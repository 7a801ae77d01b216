package co.bradevo.clashofcalculators;

/**
 * Stats for one spell at one level. The constructor takes elixir before darkElixir, the reverse
 * of the field order, so swapped arguments still compile.
 */
public class Spell{
	int darkElixir;
	int level;
	int elixir;
	int trainingTime;
	String name;
	public Spell(String name,int trainingTime, int level, int elixir,int darkElixir){
		this.name = name;
		this.trainingTime = trainingTime;
		this.level = level;
		this.elixir = elixir;
		this.darkElixir = darkElixir;
	}
	/**
	 * Each factory returns a new Spell. A level outside its cases, including 0 and negatives,
	 * yields the level 1 stats, so createLightning(9) reports level 1 with elixir 15000.
	 * Lightning goes to level 7, Heal to 6, Rage and Freeze to 5, and Jump to 3.
	 */
	public static Spell createLightning(int level){
		switch(level){
		case 1:
			return new Spell("Lightning",30,1,15000,0);
		case 2:
			return new Spell("Lightning",30,2,16500,0);
		case 3:
			return new Spell("Lightning",30,3,18000,0);
		case 4:
			return new Spell("Lightning",30,4,20000,0);
			
		case 5:
			return new Spell("Lightning",30,5,22000,0);
		case 6:
			return new Spell("Lightning",30,6,24000,0);
		case 7:
			return new Spell("Lightning",30,7,26000,0);
		default:
			return new Spell("Lightning",30,1,15000,0);
		
		}
	}
	public static Spell createHeal(int level){
		switch(level){
		case 1:
			return new Spell("Heal",30,1,15000,0);
		case 2:
			return new Spell("Heal",30,2,16500,0);
		case 3:
			return new Spell("Heal",30,3,18000,0);
		case 4:
			return new Spell("Heal",30,4,20000,0);	
		case 5:
			return new Spell("Heal",30,5,22000,0);
		case 6:
			return new Spell("Heal",30,6,24000,0);
		default:
			return new Spell("Heal",30,1,15000,0);
		
		}
	}
	public static Spell createRage(int level){
		switch(level){
		case 1:
			return new Spell("Rage",45,1,23000,0);
		case 2:
			return new Spell("Rage",45,2,25000,0);
		case 3:
			return new Spell("Rage",45,3,27000,0);
		case 4:
			return new Spell("Rage",45,4,30000,0);	
		case 5:
			return new Spell("Rage",45,5,33000,0);
		default:
			return new Spell("Rage",45,1,23000,0);
		
		}
	}
	public static Spell createJump(int level){
		switch(level){
		case 1:
			return new Spell("Jump",45,1,23000,0);
		case 2:
			return new Spell("Jump",45,2,27000,0);
		case 3:
			return new Spell("Jump",45,3,31000,0);
		default:
			return new Spell("Jump",45,1,23000,0);
		
		}
	}
	public static Spell createFreeze(int level){
		switch(level){
		case 1:
			return new Spell("Freeze",45,1,26000,0);
		case 2:
			return new Spell("Freeze",45,2,29000,0);
		case 3:
			return new Spell("Freeze",45,3,31000,0);
		case 4:
			return new Spell("Freeze",45,4,33000,0);
		case 5:
			return new Spell("Freeze",45,5,35000,0);
		default:
			return new Spell("Freeze",45,1,26000,0);
		
		}
	}
	/**
	 * Poison, Earthquake and Haste set darkElixir and leave elixir at 0, the reverse of the
	 * spells above. Each of these goes up to level 4.
	 */
	public static Spell createPoison(int level){
		switch(level){
		case 1:
			return new Spell("Poison",15,1,0,95);
		case 2:
			return new Spell("Poison",15,2,0,110);
		case 3:
			return new Spell("Poison",15,3,0,125);
		case 4:
			return new Spell("Poison",15,4,0,140);	
		default:
			return new Spell("Poison",15,1,0,95);
		
		}
	}
	
	public static Spell createEarthquake(int level){
		switch(level){
		case 1:
			return new Spell("Earthquake",15,1,0,125);
		case 2:
			return new Spell("Earthquake",15,2,0,140);
		case 3:
			return new Spell("Earthquake",15,3,0,160);
		case 4:
			return new Spell("Earthquake",15,4,0,180);	
		default:
			return new Spell("Earthquake",15,1,0,125);
		
		}
	}
	public static Spell createHaste(int level){
		switch(level){
		case 1:
			return new Spell("Haste",15,1,0,80);
		case 2:
			return new Spell("Haste",15,2,0,85);
		case 3:
			return new Spell("Haste",15,3,0,90);
		case 4:
			return new Spell("Haste",15,4,0,95);	
		default:
			return new Spell("Haste",15,1,0,80);
		
		}
	}
}
