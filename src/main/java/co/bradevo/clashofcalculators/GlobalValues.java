/*
 * Holds app-wide state as an Application subclass: a SharedPreferences handle, the memo list, and
 * many integer levels plus a label. Other screens write and read these through plain setters and
 * getters. Other classes reach it through the static getInstance rather than through a Context.
 * onCreate opens the preferences and swaps the static instance for the framework-created
 * application, so getInstance should be used only after that; before it, the returned object's
 * preferences field has not been set. Levels are kept only in memory, and nothing in this class
 * saves them.
 */
package co.bradevo.clashofcalculators;

import android.app.Application;
import android.content.SharedPreferences;

import java.util.ArrayList;

public class GlobalValues extends Application {
    /**
     * Static so any class can reach the shared state without a Context; reassigned in onCreate.
     */
    private static GlobalValues instance = new GlobalValues();
    /**
     * Opened in onCreate; MainActivity reads and writes the saved tab index through it.
     */
    public SharedPreferences preferences;
    /**
     * Per-item levels, one field each, all zero until a setter runs. The setters accept any int
     * with no range check.
     */
    private int lab17Level;
    private int lab18Level;
    private int lab19Level;
    private int lab20Level;
    private int lab21Level;
    private int lab22Level;
    private int lab11Level;
    private int lab12Level;
    private int lab13Level;
    private int lab14Level;
    private int lab15Level;
    private int labPoisonLevel;
    private int labEarthquakeLevel;
    private int labHasteLevel;
    /**
     * Set one-based from the town hall picker, so the first row stores 1.
     */
    private int townHallLevel;
    /**
     * Stored and returned unchanged; this class never derives it from the other levels.
     */
    private int maxUnit;
    private int barrackLevel;
    private int barrack2Level;
    private int barrack3Level;
    private int barrack4Level;
    private int laboratoryLevel;
    private int spellFactoryLevel;
    private int darkSpellFactoryLevel;
    private int darkBarrackLevel;
    private int darkBarrack2Level;
    private int lab01Level;
    private int lab02Level;
    private int lab03Level;
    private int lab04Level;
    private int lab05Level;
    private int lab06Level;
    private int lab07Level;
    private int lab08Level;
    private int lab09Level;
    private int lab10Level;
    private int lab16Level;
    private String label;

    /**
     * Raw list of memos; MemoFragment passes this same list object to its adapter.
     */
    public ArrayList memos = new ArrayList();

    /**
     * Returns whichever object the static field holds at call time, so a caller that keeps the
     * result from before onCreate keeps the early object.
     */
    public static GlobalValues getInstance() {
        return instance;
    }

    /**
     * The getters and setters below only read or write the matching field, with no synchronization
     * between threads.
     */
    public int getLab14Level() {
        return lab14Level;
    }

    public void setLab20Level(int value) {
        this.lab20Level = value;
    }

    public int getLab15Level() {
        return lab15Level;
    }

    public void setLab21Level(int value) {
        this.lab21Level = value;
    }

    public int getLab16Level() {
        return lab16Level;
    }

    public void setLab22Level(int value) {
        this.lab22Level = value;
    }

    public int getLab17Level() {
        return lab17Level;
    }

    public void setLabPoisonLevel(int value) {
        this.labPoisonLevel = value;
    }

    public int getLab18Level() {
        return lab18Level;
    }

    public void setLabEarthquakeLevel(int value) {
        this.labEarthquakeLevel = value;
    }

    public int getLab19Level() {
        return lab19Level;
    }

    public void setLabHasteLevel(int value) {
        this.labHasteLevel = value;
    }

    public int getLab20Level() {
        return lab20Level;
    }

    public int getLab21Level() {
        return lab21Level;
    }

    public int getLab22Level() {
        return lab22Level;
    }

    public int getLabPoisonLevel() {
        return labPoisonLevel;
    }

    public int getLabEarthquakeLevel() {
        return labEarthquakeLevel;
    }

    public int getLabHasteLevel() {
        return labHasteLevel;
    }

    public void setTownHallLevel(int value) {
        this.townHallLevel = value;
    }

    /**
     * The label is stored as given, null included.
     */
    public void setLabel(String label) {
        this.label = label;
    }

    /**
     * Returns 0 until some setter call stores a level.
     */
    public int getTownHallLevel() {
        return townHallLevel;
    }

    public void setMaxUnit(int value) {
        this.maxUnit = value;
    }

    public String getLabel() {
        return label;
    }

    public void setBarrackLevel(int value) {
        this.barrackLevel = value;
    }

    public int getMaxUnit() {
        return maxUnit;
    }

    public void setLaboratoryLevel(int value) {
        this.laboratoryLevel = value;
    }

    public int getBarrackLevel() {
        return barrackLevel;
    }

    public void setSpellFactoryLevel(int value) {
        this.spellFactoryLevel = value;
    }

    public int getBarrack2Level() {
        return barrack2Level;
    }

    public void setDarkSpellFactoryLevel(int value) {
        this.darkSpellFactoryLevel = value;
    }

    public int getBarrack3Level() {
        return barrack3Level;
    }

    public void setDarkBarrackLevel(int value) {
        this.darkBarrackLevel = value;
    }

    public int getBarrack4Level() {
        return barrack4Level;
    }

    public void setLab01Level(int value) {
        this.lab01Level = value;
    }

    public int getLaboratoryLevel() {
        return laboratoryLevel;
    }

    public void setLab02Level(int value) {
        this.lab02Level = value;
    }

    public int getSpellFactoryLevel() {
        return spellFactoryLevel;
    }

    public void setLab03Level(int value) {
        this.lab03Level = value;
    }

    public int getDarkSpellFactoryLevel() {
        return darkSpellFactoryLevel;
    }

    public void setLab04Level(int value) {
        this.lab04Level = value;
    }

    public int getDarkBarrackLevel() {
        return darkBarrackLevel;
    }

    public void setLab05Level(int value) {
        this.lab05Level = value;
    }

    public int getDarkBarrack2Level() {
        return darkBarrack2Level;
    }

    public void setLab06Level(int value) {
        this.lab06Level = value;
    }

    public int getLab01Level() {
        return lab01Level;
    }

    public void setLab07Level(int value) {
        this.lab07Level = value;
    }

    public int getLab02Level() {
        return lab02Level;
    }

    public void setLab08Level(int value) {
        this.lab08Level = value;
    }


    @Override
    public void onCreate() {
        super.onCreate();
        // Mode 0 keeps the file private to the app. Opening it before the swap below means the
        // published instance already has its preferences set.
        preferences = getSharedPreferences("pref", 0);

        // From here on getInstance returns the running application rather than the object created
        // at class load.
        instance = this;
    }

    public int getLab03Level() { return lab03Level; }

    public void setLab09Level(int value) {
        this.lab09Level = value;
    }

    public int getLab04Level() {
        return lab04Level;
    }

    public void setLab10Level(int value) {
        this.lab10Level = value;
    }

    public int getLab05Level() {
        return lab05Level;
    }

    public void setLab11Level(int value) {
        this.lab11Level = value;
    }

    public int getLab06Level() {
        return lab06Level;
    }

    public void setLab12Level(int value) {
        this.lab12Level = value;
    }


    public int getLab07Level() {
        return lab07Level;
    }

    public void setLab13Level(int value) {
        this.lab13Level = value;
    }

    public int getLab08Level() {
        return lab08Level;
    }

    public void setLab14Level(int value) {
        this.lab14Level = value;
    }

    public int getLab09Level() {
        return lab09Level;
    }

    public void setLab15Level(int value) {
        this.lab15Level = value;
    }

    public int getLab10Level() {
        return lab10Level;
    }

    public void setLab16Level(int value) {
        this.lab16Level = value;
    }

    public int getLab11Level() {
        return lab11Level;
    }

    public void setLab17Level(int value) {
        this.lab17Level = value;
    }

    public int getLab12Level() {
        return lab12Level;
    }

    public void setLab18Level(int value) {
        this.lab18Level = value;
    }

    public int getLab13Level() {
        return lab13Level;
    }

    public void setLab19Level(int value) {
        this.lab19Level = value;
    }
}
