/*
 * Holds one troop's stats per object and builds them through one static factory per troop type.
 * Each factory switches on the requested level and calls the single constructor with a full row of
 * literal values. The constructor copies its twenty positional arguments into fields and computes
 * nothing, so the factory rows hold all the numbers. Every call creates a new object, so a caller
 * may change the package-private fields of its Troop without touching any other instance. A
 * factory asked for a level it has no case for falls back to that troop's level 1 row.
 */
package co.bradevo.clashofcalculators;

/**
 * Model of a Clash of Clans troop: stats shared by all levels followed by the stats of one level.
 * The example values next to the fields are those of a level 1 Barbarian.
 */
public class Troop {
    /**
     * Set from a literal in each factory. The same string repeats in every case of a factory, so
     * renaming a troop means editing each row, including default.
     */
    String name;                //"Barbarian"
    boolean flying;             //false
    boolean attacksGround;      //true
    boolean attacksAir;         //false
    /**
     * The shown rows range from 0 for Golemite and Skeleton to 30 for Golem and Lava Hound.
     */
    int housingSpace;           //1
    int hitpoints;              //20
    /**
     * Held as an int, unlike attackSpeed and attackRange, so it takes only whole values such as
     * 12, 16, 24 or 32.
     */
    int moveSpeed;              //16
    /**
     * The rows pass float literals with an f suffix, such as 1.0f. A bare 1.0 is a double and
     * would not compile against the float parameter.
     */
    float attackSpeed;          //1.00
    int displayOrder;           //1
    float attackRange;          //0.4
    /**
     * Several rows pass a plain int 0 here, which Java widens to 0.0f. Others pass 2.0f, 1.2f,
     * 0.3f or 1f.
     */
    float splashRadius;         //0
    //ABOVE HERE = not dependent on level.  BELOW HERE = dependent on level
    int level;                  //1
    /**
     * Within a factory this rises with level, e.g. Barbarian 8, 11, 14, 18, 23, 26, 30 for levels
     * 1 to 7.
     */
    int dps;                    //8
    /**
     * Zero in most rows. Only the Wall Breaker, Golem and Golemite factories pass a nonzero value
     * here.
     */
    int splitHitpoints;         //0
    int trainingTime;           //45
    int elixir;                 //25
    int darkElixir;             //0
    /**
     * This field, labLevel and upgradeTime are 0 in every level 1 row and in every default row.
     */
    int unlockTownHallLevel;    //0
    int labLevel;               //0
    int upgradeTime;            //0


    /**
     * Parameters follow the field declaration order exactly, and values are stored without checks,
     * so no range or null is rejected. Neighbouring parameters share types, with runs of ints
     * after level and several floats before it. Values placed in the wrong slot still compile, so
     * when editing a row, check each argument against this order.
     */
    public Troop(String name, boolean flying, boolean attacksGround, boolean attacksAir, int housingSpace, int hitpoints,
                 int moveSpeed, float attackSpeed, int displayOrder, float attackRange, float splashRadius,
                 int level, int dps, int splitHitpoints, int trainingTime, int elixir, int darkElixir, int unlockTownHallLevel,
                 int labLevel, int upgradeTime) {
        this.name = name;
        this.flying = flying;
        this.attacksGround = attacksGround;
        this.attacksAir = attacksAir;
        this.housingSpace = housingSpace;
        this.hitpoints = hitpoints;
        this.moveSpeed = moveSpeed;
        this.attackSpeed = attackSpeed;
        this.displayOrder = displayOrder;
        this.attackRange = attackRange;
        this.splashRadius = splashRadius;
        // Stored as passed. The factories pass their case label here, or 1 in the default branch.
        this.level = level;
        this.dps = dps;
        this.splitHitpoints = splitHitpoints;
        this.trainingTime = trainingTime;
        this.elixir = elixir;
        this.darkElixir = darkElixir;
        this.unlockTownHallLevel = unlockTownHallLevel;
        this.labLevel = labLevel;
        this.upgradeTime = upgradeTime;
    }

    /**
     * Returns the troop's stats for the given level; the factory methods below return base stats
     * for a level they do not know.
     * @param level
     * @return
     */
    public static Troop barbarian(int level) {
        // Worked example: barbarian(3) matches case 3. Its twelfth argument, 3, becomes level,
        // followed by dps 14, splitHitpoints 0, trainingTime 65, elixir 60 and darkElixir 0.
        // barbarian(0) and barbarian(8) both reach default and come back with level 1, so the
        // returned level can differ from the one asked for.
        switch (level) {
            // Every case repeats the eleven shared stats before the level. Changing one of them
            // means editing all cases and default, or the levels will disagree.
            case 1: return new Troop("Barbarian", false, true, false, 1, 20, 16, 1.0f, 1, 0.4f, 0, 1, 8, 0, 45, 25, 0, 0, 0, 0);
            case 2: return new Troop("Barbarian", false, true, false, 1, 20, 16, 1.0f, 1, 0.4f, 0, 2, 11, 0,54, 40, 0, 50000, 1, 6);
            case 3: return new Troop("Barbarian", false, true, false, 1, 20, 16, 1.0f, 1, 0.4f, 0, 3, 14, 0, 65, 60, 0, 150000, 3, 24);
            case 4: return new Troop("Barbarian", false, true, false, 1, 20, 16, 1.0f, 1, 0.4f, 0, 4, 18, 0, 78, 100, 0, 500000, 5, 72);
            case 5: return new Troop("Barbarian", false, true, false, 1, 20, 16, 1.0f, 1, 0.4f, 0, 5, 23, 0, 95, 150, 0, 1500000, 6, 120);
            case 6: return new Troop("Barbarian", false, true, false, 1, 20, 16, 1.0f, 1, 0.4f, 0, 6, 26, 0, 110, 200, 0, 4500000, 7, 240);
            case 7: return new Troop("Barbarian", false, true, false, 1, 20, 16, 1.0f, 1, 0.4f, 0, 7, 30, 0, 125, 250, 0, 6000000, 8, 336);
            // Catches any level outside 1 to 7, including negative values, and builds the same
            // values as case 1.
            default:return new Troop("Barbarian", false, true, false, 1, 20, 16, 1.0f, 1, 0.4f, 0, 1, 8, 0, 45, 25, 0, 0, 0, 0);
        }
    }

    /**
     * Cases 1 to 7, with the same switch shape as barbarian. Each row passes true for both
     * attacksGround and attacksAir, and 3.5f for attackRange.
     */
    public static Troop archer(int level) {
        switch (level) {
            case 1: return new Troop("Archer", false, true, true, 1, 25, 24, 1.0f, 2, 3.5f, 0, 1, 7, 0, 20, 50, 0, 0, 0, 0);
            case 2: return new Troop("Archer", false, true, true, 1, 25, 24, 1.0f, 2, 3.5f, 0, 2, 9, 0, 23, 80, 0, 50000, 1, 12);
            case 3: return new Troop("Archer", false, true, true, 1, 25, 24, 1.0f, 2, 3.5f, 0, 3, 12, 0, 28, 120, 0, 250000, 3, 48);
            case 4: return new Troop("Archer", false, true, true, 1, 25, 24, 1.0f, 2, 3.5f, 0, 4, 16, 0, 34, 200, 0, 750000, 5, 72);
            case 5: return new Troop("Archer", false, true, true, 1, 25, 24, 1.0f, 2, 3.5f, 0, 5, 20, 0, 40, 300, 0, 2250000, 6, 120);
            case 6: return new Troop("Archer", false, true, true, 1, 25, 24, 1.0f, 2, 3.5f, 0, 6, 22, 0, 44, 400, 0, 7500000, 7, 336);
            case 7: return new Troop("Archer", false, true, true, 1, 25, 24, 1.0f, 2, 3.5f, 0, 7, 25, 0, 48, 500, 0, 7500000, 8, 336);
            default: return new Troop("Archer", false, true, true, 1, 25, 24, 1.0f, 2, 3.5f, 0, 1, 7, 0, 20, 50, 0, 0, 0, 0);
        }
    }

    /**
     * Cases 1 to 7. The shared moveSpeed is 32 here, against 16 in the Barbarian rows.
     */
    public static Troop goblin(int level) {
        switch (level) {
            case 1: return new Troop("Goblin", false, true, false, 1, 30, 32, 1.0f, 3, 0.4f, 0, 1, 11, 0, 25, 25, 0, 0, 0, 0);
            case 2: return new Troop("Goblin", false, true, false, 1, 30, 32, 1.0f, 3, 0.4f, 0, 2, 14, 0, 30, 40, 0, 50000, 1, 12);
            case 3: return new Troop("Goblin", false, true, false, 1, 30, 32, 1.0f, 3, 0.4f, 0, 3, 19, 0, 36, 60, 0, 250000, 3, 48);
            case 4: return new Troop("Goblin", false, true, false, 1, 30, 32, 1.0f, 3, 0.4f, 0, 4, 24, 0, 43, 80, 0, 750000, 5, 72);
            case 5: return new Troop("Goblin", false, true, false, 1, 30, 32, 1.0f, 3, 0.4f, 0, 5, 32, 0, 52, 100, 0, 2250000, 6, 120);
            case 6: return new Troop("Goblin", false, true, false, 1, 30, 32, 1.0f, 3, 0.4f, 0, 6, 42, 0, 68, 150, 0, 4500000, 7, 192);
            case 7: return new Troop("Goblin", false, true, false, 1, 30, 32, 1.0f, 3, 0.4f, 0, 7, 52, 0, 74, 200, 0, 6750000, 8, 240);
            default: return new Troop("Goblin", false, true, false, 1, 30, 32, 1.0f, 3, 0.4f, 0, 1, 11, 0, 25, 25, 0, 0, 0, 0);
        }
    }

    /**
     * Cases 1 to 7. housingSpace 5 and attackSpeed 2.0f are fixed across levels, while elixir
     * climbs from 250 to 3500.
     */
    public static Troop giant(int level) {
        switch (level) {
            case 1: return new Troop("Giant", false, true, false, 5, 120, 12, 2.0f, 4, 0.4f, 0, 1, 11, 0, 300, 250, 0, 0, 0, 0);
            case 2: return new Troop("Giant", false, true, false, 5, 120, 12, 2.0f, 4, 0.4f,  0, 2, 14, 0, 360, 750, 0, 100000, 2, 24);
            case 3: return new Troop("Giant", false, true, false, 5, 120, 12, 2.0f, 4, 0.4f, 0, 3, 19, 0 ,430,1250, 0, 250000, 4, 48);
            case 4: return new Troop("Giant", false, true, false, 5, 120, 12, 2.0f, 4, 0.4f,  0, 4, 24, 0 ,520,1750, 0, 750000, 5, 72);
            case 5: return new Troop("Giant", false, true, false, 5, 120, 12, 2.0f, 4, 0.4f,  0, 5, 31, 0 ,670,2250, 0, 2250000, 6, 96);
            case 6: return new Troop("Giant", false, true, false, 5, 120, 12, 2.0f, 4, 0.4f, 0,  6, 43, 0 ,940,3000, 0,6000000, 7, 240);
            case 7: return new Troop("Giant", false, true, false, 5, 120, 12, 2.0f, 4, 0.4f,  0, 7, 50, 0 ,1100,3500, 0,7000000, 8, 336);
            default: return new Troop("Giant", false, true, false, 5, 120, 12, 2.0f, 4, 0.4f,  0, 1, 11,  0, 300, 250, 0,0, 0, 0);
        }
    }

    /**
     * Only cases 1 to 6 exist, so wallBreaker(7) falls to default and returns level 1. Each row
     * passes a splashRadius of 2.0f.
     */
    public static Troop wallBreaker(int level) {
        switch (level) {
            // dps 12 times 40 gives this row's splitHitpoints of 480. The later rows keep that
            // ratio, from 16 and 640 up to 60 and 2400.
            case 1: return new Troop("Wall Breaker", false, true, false, 2, 120, 24, 1.0f, 5, 1.0f,  2.0f, 1, 12, 480, 20, 1000, 0, 0, 0, 0);
            case 2: return new Troop("Wall Breaker", false, true, false, 2, 120, 24, 1.0f, 5, 1.0f,  2.0f, 2,  16, 640, 24, 1500, 0, 100000, 2, 12);
            case 3: return new Troop("Wall Breaker", false, true, false, 2, 120, 24, 1.0f, 5, 1.0f, 2.0f, 3,  24, 960, 29, 2000, 0, 250000, 4, 48);
            case 4: return new Troop("Wall Breaker", false, true, false, 2, 120, 24, 1.0f, 5, 1.0f, 2.0f,4,  32, 1280, 35, 2500, 0, 750000, 5, 72);
            case 5: return new Troop("Wall Breaker", false, true, false, 2, 120, 24, 1.0f, 5, 1.0f,  2.0f,  5, 46, 1840, 42, 3000, 0, 2250000, 6, 120);
            case 6: return new Troop("Wall Breaker", false, true, false, 2, 120, 24, 1.0f, 5, 1.0f,  2.0f, 6, 60, 2400, 54, 3500, 0, 6750000, 8, 240);
            default: return new Troop("Wall Breaker", false, true, false, 2, 120, 24, 1.0f, 5, 1.0f, 2.0f, 1, 12,  480, 20, 1000, 0, 0,  0, 0);
        }
    }

    /**
     * Cases 1 to 6, each passing true for flying. From level 2 on, dps grows by a factor of 1.5:
     * 32, 48, 72, 108, 162.
     */
    public static Troop balloon(int level) {
        switch (level) {
            case 1: return new Troop("Balloon", true, true, false, 5, 480, 10, 4.0f, 6, 0.5f,  1.2f, 1, 25, 0, 150, 2000, 0, 0, 0, 0);
            case 2: return new Troop("Balloon", true, true, false, 5, 480, 10, 4.0f, 6, 0.5f,  1.2f, 2, 32, 0, 180,2500, 0, 150000, 2, 24);
            case 3: return new Troop("Balloon", true, true, false, 5, 480, 10, 4.0f, 6, 0.5f,  1.2f, 3, 48, 0, 216, 3000, 0, 450000, 4, 48);
            case 4: return new Troop("Balloon", true, true, false, 5, 480, 10, 4.0f, 6, 0.5f, 1.2f, 4, 72, 0, 280,3500, 0, 1350000, 5, 72);
            case 5: return new Troop("Balloon", true, true, false, 5, 480, 10, 4.0f, 6, 0.5f,  1.2f, 5, 108, 0, 390,4000, 0, 2500000, 6, 120);
            case 6: return new Troop("Balloon", true, true, false, 5, 480, 10, 4.0f, 6, 0.5f,  1.2f, 6, 162, 0, 545,4500, 0, 6000000, 7, 240);
            default: return new Troop("Balloon", true, true, false, 5, 480, 10, 4.0f, 6, 0.5f, 1.2f, 1, 25, 0, 150,  2000, 0, 0, 0, 0);
        }
    }

    /**
     * Cases 1 to 6. attackSpeed 1.5f, attackRange 3.0f and splashRadius 0.3f match the values in
     * the Dragon rows.
     */
    public static Troop wizard(int level) {
        switch (level) {
            case 1: return new Troop("Wizard", false, true, true, 4, 480, 16, 1.5f, 7, 3.0f,  0.3f, 1, 50, 0, 75, 1500, 0, 0, 0, 0);
            case 2: return new Troop("Wizard", false, true, true, 4, 480, 16, 1.5f, 7, 3.0f,  0.3f, 2, 70, 0, 90, 2000, 0, 150000, 3, 24);
            case 3: return new Troop("Wizard", false, true, true, 4, 480, 16, 1.5f, 7, 3.0f,  0.3f, 3, 90, 0, 108, 2500, 0, 450000, 4, 48);
            case 4: return new Troop("Wizard", false, true, true, 4, 480, 16, 1.5f, 7, 3.0f, 0.3f, 4, 125, 0, 130, 3000, 0, 1350000, 5, 72);
            case 5: return new Troop("Wizard", false, true, true, 4, 480, 16, 1.5f, 7, 3.0f,  0.3f, 5, 170, 0, 156, 3500, 0, 2500000, 6, 120);
            case 6: return new Troop("Wizard", false, true, true, 4, 480, 16, 1.5f, 7, 3.0f,  0.3f, 6, 180, 0, 164, 4000, 0, 7500000, 8, 336);
            default: return new Troop("Wizard", false, true, true, 4, 480, 16, 1.5f, 7, 3.0f, 0.3f, 1, 50, 0, 75, 1500, 0, 0, 0, 0);
        }
    }

    /**
     * Only four cases, so healer(5) and above return level 1. housingSpace is 14 and attackSpeed
     * is 0.7f in every row.
     */
    public static Troop healer(int level) {
        switch (level) {
            case 1: return new Troop("Healer", true, true, false, 14, 900, 16, 0.7f, 8, 5.0f, 2.0f, 1, 35, 0, 500, 5000, 0, 0, 0, 0);
            case 2: return new Troop("Healer", true, true, false, 14, 900, 16, 0.7f, 8, 5.0f, 2.0f, 2, 42, 0, 600, 6000, 0, 750000, 5, 72);
            case 3: return new Troop("Healer", true, true, false, 14, 900, 16, 0.7f, 8, 5.0f, 2.0f, 3, 55, 0, 840, 8000, 0, 1500000, 6, 120);
            case 4: return new Troop("Healer", true, true, false, 14, 900, 16, 0.7f, 8, 5.0f, 2.0f, 4, 71, 0, 1176, 10000, 0, 3000000, 7, 168);
            default: return new Troop("Healer", true, true, false, 14, 900, 16, 0.7f, 8, 5.0f, 2.0f, 1, 35, 0, 500, 5000, 0, 0, 0, 0);
        }
    }

    /**
     * Cases 1 to 5, with dps rising by exactly 20 per level: 140, 160, 180, 200, 220.
     */
    public static Troop dragon(int level) {
        switch (level) {
            case 1: return new Troop("Dragon", true, true, true, 20, 1800, 16, 1.5f, 9, 3.0f,  0.3f, 1, 140, 0, 1900, 25000, 0, 0, 0, 0);
            case 2: return new Troop("Dragon", true, true, true, 20, 1800, 16, 1.5f, 9, 3.0f, 0.3f, 2,  160,  0,  2100, 29000, 0, 2000000, 5, 168);
            case 3: return new Troop("Dragon", true, true, true, 20, 1800, 16, 1.5f, 9, 3.0f, 0.3f, 3,  180,  0,  2300, 33000, 0, 3000000, 6, 240);
            case 4: return new Troop("Dragon", true, true, true, 20, 1800, 16, 1.5f, 9, 3.0f, 0.3f, 4,  200,  0,  2500, 37000, 0, 7000000, 7, 336);
            case 5: return new Troop("Dragon", true, true, true, 20, 1800, 16, 1.5f, 9, 3.0f,  0.3f, 5,  220,  0,  2700, 42000, 0, 8000000, 8, 336);
            default: return new Troop("Dragon", true, true, true, 20, 1800, 16, 1.5f, 9, 3.0f, 0.3f, 1, 140,  0,  1900, 25000, 0,0, 0, 0);
        }
    }

    /**
     * Cases 1 to 5. housingSpace 25 and hitpoints 2700 stay fixed while dps goes 240, 270, 300,
     * 340, 380.
     */
    public static Troop pekka(int level) {
        switch (level) {
            case 1: return new Troop("PEKKA", false, true, false, 25, 2700, 16, 2.5f, 10, 0.8f, 0, 1, 240, 0,  2800, 28000, 0,0, 0, 0);
            case 2: return new Troop("PEKKA", false, true, false, 25, 2700, 16, 2.5f, 10, 0.8f, 0, 2,  270, 0,  3100,  32000, 0, 3000000, 6, 240);
            case 3: return new Troop("PEKKA", false, true, false, 25, 2700, 16, 2.5f, 10, 0.8f, 0, 3,  300, 0,  3500, 36000, 0, 6000000, 6, 288);
            case 4: return new Troop("PEKKA", false, true, false, 25, 2700, 16, 2.5f, 10, 0.8f,  0, 4,  340, 0,  4000, 40000, 0, 7000000, 8, 336);
            case 5: return new Troop("PEKKA", false, true, false, 25, 2700, 16, 2.5f, 10, 0.8f,  0, 5,  380, 0,  4500, 45000, 0, 8000000, 8, 336);
            default: return new Troop("PEKKA", false, true, false, 25, 2700, 16, 2.5f, 10, 0.8f,  0, 1, 240, 0, 2800,28000, 0, 0, 0, 0);
        }
    }

    /**
     * Cases 1 to 7. As in every factory here, the case 1 row and the default row are identical.
     */
    public static Troop minion(int level) {
        switch (level) {
            // From here on, elixir is passed as 0. The slot after it carries a small per-level
            // number instead of the 0 the earlier troops pass there, rising from 6 to 12 for the
            // Minion.
            case 1: return new Troop("Minion", true, true, true, 2, 45, 32, 1.0f, 1, 2.75f, 0, 1, 35, 0, 55, 0, 6, 0, 0, 0);
            case 2: return new Troop("Minion", true, true, true, 2, 45, 32, 1.0f, 1, 2.75f, 0, 2, 38, 0, 60, 0, 7, 10000, 5, 120);
            case 3: return new Troop("Minion", true, true, true, 2, 45, 32, 1.0f, 1, 2.75f, 0, 3, 42, 0, 66, 0, 8, 20000, 6, 144);
            case 4: return new Troop("Minion", true, true, true, 2, 45, 32, 1.0f, 1, 2.75f, 0, 4, 46, 0, 72, 0,  9, 30000, 6, 168);
            case 5: return new Troop("Minion", true, true, true, 2, 45, 32, 1.0f, 1, 2.75f, 0, 5, 50, 0, 78, 0,  10, 40000, 7, 240);
            case 6: return new Troop("Minion", true, true, true, 2, 45, 32, 1.0f, 1, 2.75f, 0, 6, 54, 0, 84, 0,  11, 100000, 8, 288);
            case 7: return new Troop("Minion", true, true, true, 2, 45, 32, 1.0f, 1, 2.75f, 0, 7, 57, 0 ,90, 0,  12, 140000, 9, 336);
            default: return new Troop("Minion", true, true, true, 2, 45, 32, 1.0f, 1, 2.75f, 0, 1, 35, 0, 55, 0,  6, 0, 0, 0);
        }
    }

    /**
     * Cases 1 to 6. Every row passes 0 for elixir, and the darkElixir slot runs 40, 45, 52, 58,
     * 65, 90. The name string has no space, unlike "Wall Breaker" and "Lava Hound".
     */
    public static Troop hogRider(int level) {
        switch (level) {
            case 1: return new Troop("HogRider", false, true, false, 5, 120, 24, 1.0f, 2, 0.6f,  0, 1, 60, 0, 270, 0, 40, 0, 0, 0);
            case 2: return new Troop("HogRider", false, true, false, 5, 120, 24, 1.0f, 2, 0.6f,  0, 2, 70, 0, 312, 0, 45, 20000, 5, 192);
            case 3: return new Troop("HogRider", false, true, false, 5, 120, 24, 1.0f, 2, 0.6f,  0, 3, 80, 0, 360,0, 52, 30000, 6, 240);
            case 4: return new Troop("HogRider", false, true, false, 5, 120, 24, 1.0f, 2, 0.6f, 0, 4, 92, 0, 415, 0,  58, 40000, 6, 288);
            case 5: return new Troop("HogRider", false, true, false, 5, 120, 24, 1.0f, 2, 0.6f,  0, 5, 105, 0, 475, 0,  65, 50000, 7, 336);
            case 6: return new Troop("HogRider", false, true, false, 5, 120, 24, 1.0f, 2, 0.6f,  0, 6, 118, 0, 535, 0, 90, 100000, 8, 336);
            default: return new Troop("HogRider", false, true, false, 5, 120, 24, 1.0f, 2, 0.6f,  0, 1, 60, 0, 270, 0, 40, 0, 0, 0);
        }
    }

    /**
     * Cases 1 to 5. The darkElixir slot rises by 30 per level, from 70 to 190.
     */
    public static Troop valkyrie(int level) {
        switch (level) {
            case 1: return new Troop("Valkyrie", false, true, false, 8, 900, 24, 1.8f, 3, 0.5f, 1f, 1, 94, 0, 750, 0, 70, 0, 0, 0);
            case 2: return new Troop("Valkyrie", false, true, false, 8, 900, 24, 1.8f, 3, 0.5f, 1f, 2, 106, 0, 800, 0, 100, 50000, 6, 192);
            case 3: return new Troop("Valkyrie", false, true, false, 8, 900, 24, 1.8f, 3, 0.5f, 1f, 3, 119, 0, 850, 0, 130, 60000, 7, 240);
            case 4: return new Troop("Valkyrie", false, true, false, 8, 900, 24, 1.8f, 3, 0.5f, 1f,  4, 133, 0, 900, 0, 160, 70000, 7, 288);
            case 5: return new Troop("Valkyrie", false, true, false, 8, 900, 24, 1.8f, 3, 0.5f,  1f, 5, 148, 0, 1100,0, 190, 110000, 8, 336);
            default: return new Troop("Valkyrie", false, true, false, 8, 900, 24, 1.8f, 3, 0.5f,  1f, 1, 94, 0, 750, 0, 70, 0, 0, 0);
        }
    }

    /**
     * Cases 1 to 5. splitHitpoints starts at 350 and rises by 50 per level to 550, while the
     * darkElixir slot rises by 75, from 450 to 750.
     */
    public static Troop golem(int level) {
        switch (level) {
            case 1: return new Troop("Golem", false, true, false, 30, 2700, 12, 2.4f, 4, 1.0f, 0, 1, 38, 350, 4500, 0, 450, 0, 0, 0);
            case 2: return new Troop("Golem", false, true, false, 30, 2700, 12, 2.4f, 4, 1.0f, 0, 2, 42, 400, 5000, 0, 525, 60000, 6, 240);
            case 3: return new Troop("Golem", false, true, false, 30, 2700, 12, 2.4f, 4, 1.0f, 0, 3, 46, 450, 5500, 0, 600, 70000, 7, 288);
            case 4: return new Troop("Golem", false, true, false, 30, 2700, 12, 2.4f, 4, 1.0f,  0, 4,  50, 500, 6000, 0, 675, 80000, 7, 336);
            case 5: return new Troop("Golem", false, true, false, 30, 2700, 12, 2.4f, 4, 1.0f,  0, 5,  54, 550, 6300, 0, 750, 90000, 8, 336);
            default: return new Troop("Golem", false, true, false, 30, 2700, 12, 2.4f, 4, 1.0f,  0, 1, 38, 350,  4500,  0, 450, 0, 0, 0);
        }
    }

    /**
     * Every row passes 0 for housingSpace and hitpoints and for all five fields from elixir to
     * upgradeTime. Totals built from those fields therefore get nothing from a Golemite.
     */
    public static Troop golemite(int level) {
        switch (level) {
            // splitHitpoints is ten times dps in each case, e.g. 7 × 10 = 70 here and 11 × 10 =
            // 110 at level 5.
            case 1: return new Troop("Golemite", false, true, false, 0, 0, 12, 3f, 4, 0.5f, 0,  1, 7, 70, 900, 0, 0, 0, 0, 0);
            case 2: return new Troop("Golemite", false, true, false, 0, 0, 12, 3f, 4, 0.5f, 0,  2, 8, 80, 1000, 0, 0, 0, 0, 0);
            case 3: return new Troop("Golemite", false, true, false, 0, 0, 12, 3f, 4, 0.5f, 0,  3, 9, 90, 1100, 0, 0, 0, 0, 0);
            case 4: return new Troop("Golemite", false, true, false, 0, 0, 12, 3f, 4, 0.5f,  0, 4, 10, 100, 1200, 0, 0, 0, 0, 0);
            case 5: return new Troop("Golemite", false, true, false, 0, 0, 12, 3f, 4,  0.5f, 0,  5, 11, 110, 1260, 0, 0, 0, 0, 0);
            default: return new Troop("Golemite", false, true, false, 0, 0, 12, 3f, 4, 0.5f, 0,  1, 7, 70, 900, 0, 0, 0, 0, 0);
        }
    }

    /**
     * Only three cases, so witch(4) and above return level 1. Every row passes true for attacksAir
     * and 4.0f for attackRange.
     */
    public static Troop witch(int level) {
        switch (level) {
            case 1: return new Troop("Witch", false, true, true, 12, 1200, 12, 0.7f, 5, 4.0f, 0.3f, 1, 25, 0, 75, 0, 250, 0, 0, 0);
            case 2: return new Troop("Witch", false, true,true, 12, 1200, 12, 0.7f, 5, 4.0f, 0.3f, 2, 30, 0, 100, 0, 350, 75000, 7, 240);
            case 3: return new Troop("Witch", false, true, true, 12, 1200, 12, 0.7f, 5, 4.0f, 0.3f, 3, 35, 0, 125, 0, 450, 160000, 9, 336);
            default: return new Troop("Witch", false, true, true, 12, 1200, 12, 0.7f, 5, 4.0f, 0.3f, 1, 25, 0, 75, 0, 250, 0, 0, 0);
        }
    }

    /**
     * Case 1 and default build the same row, so every level argument yields the same level 1
     * Skeleton.
     */
    public static Troop skeleton(int level) {
        switch (level) {
            case 1: return new Troop("Skeleton", false, true, false, 0, 0, 12, 0.7f, 5, 0.4f, 0, 1, 25, 0, 45, 0, 0, 0, 0, 0);
            default: return new Troop("Skeleton", false, true, false, 0, 0, 12, 0.7f, 5, 0.4f, 0, 1, 25, 0, 45, 0, 0, 0, 0, 0);
        }
    }

    /**
     * Three cases, each of which passes 0 for unlockTownHallLevel, labLevel and upgradeTime. Only
     * dps, trainingTime and darkElixir change between levels.
     */
    public static Troop lavaHound(int level) {
        switch (level) {
            case 1: return new Troop("Lava Hound", true, true, true, 30, 45, 32, 1.0f, 1, 2.75f, 0, 1,  10,  0, 5700, 0, 390, 0, 0, 0);
            case 2: return new Troop("Lava Hound", true, true, true, 30, 45, 32, 1.0f, 1, 2.75f, 0, 2,  12,  0, 6200, 0, 450, 0, 0, 0);
            case 3: return new Troop("Lava Hound", true, true, true, 30, 45, 32, 1.0f, 1, 2.75f, 0, 3,  14,  0, 6700, 0, 510, 0, 0, 0);
            default: return new Troop("Lava Hound", true, true, true, 30, 45, 32, 1.0f, 1, 2.75f, 0, 1,  10,  0,  5700, 0, 390, 0, 0, 0);
        }
    }

    /**
     * Three cases. dps rises by 10 per level, from 65 to 85, and the darkElixir slot by 20, from
     * 130 to 170.
     */
    public static Troop bowler(int level) {
        switch (level) {
            // Unlike the other factories, each row passes false for both attacksGround and
            // attacksAir, and 0f for attackRange and splashRadius.
            case 1: return new Troop("Bowler", false, false, false, 8, 8, 14, 1.5f, 7, 0f, 0f, 1, 65, 0, 320, 0, 130, 0, 0, 0);
            case 2: return new Troop("Bowler", false, false, false, 8, 8, 14, 1.5f, 7, 0f, 0f, 2, 75, 0, 350, 0, 150, 120000, 8, 240);
            case 3: return new Troop("Bowler", false, false, false, 8, 8, 14, 1.5f, 7, 0f, 0f, 3, 85, 0, 380, 0, 170, 200000, 9, 336);
            default: return new Troop("Bowler", false, false, false, 8, 8, 14, 1.5f, 7, 0f, 0f, 1, 65, 0, 320, 0, 130, 0, 0, 0);
        }
    }
}
