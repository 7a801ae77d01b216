package co.bradevo.clashofcalculators;

import android.app.Application;
import android.content.SharedPreferences;

import java.util.ArrayList;

/**
 * Application subclass holding app-wide state. onCreate replaces the static instance with the
 * system-created object, so every screen reaches the same values through getInstance.
 */
public class GlobalValues extends Application {
    /**
     * Starts as a plain object made here, not by the system. Until onCreate runs, getInstance
     * returns it, and its preferences field is null.
     */
    private static GlobalValues instance = new GlobalValues();
    /**
     * Assigned in onCreate, so code reading it must run after the application has been created, as
     * activity and fragment callbacks do.
     */
    public SharedPreferences preferences;
    /**
     * Thirty-six in-memory counters, 0 by default. Setters store any int without a range check.
     * Values live on this object only and are lost with the process unless stored elsewhere.
     */
    private int savedNumber1;
    private int savedNumber2;
    private int savedNumber3;
    private int savedNumber4;
    private int savedNumber5;
    private int savedNumber6;
    private int savedNumber7;
    private int savedNumber8;
    private int savedNumber9;
    private int savedNumber10;
    private int savedNumber11;
    private int savedNumber12;
    private int savedNumber13;
    private int savedNumber14;
    private int savedNumber15;
    private int savedNumber16;
    private int savedNumber17;
    private int savedNumber18;
    private int savedNumber19;
    private int savedNumber20;
    private int savedNumber21;
    private int savedNumber22;
    private int savedNumber23;
    private int savedNumber24;
    private int savedNumber25;
    private int savedNumber26;
    private int savedNumber27;
    private int savedNumber28;
    private int savedNumber29;
    private int savedNumber30;
    private int savedNumber31;
    private int savedNumber32;
    private int savedNumber33;
    private int savedNumber34;
    private int savedNumber35;
    private int savedNumber36;
    private String label;

    /**
     * Raw list shared by reference. MemoFragment hands this same object to its CardAdapter every
     * time its view is created.
     */
    public ArrayList memos = new ArrayList();

    /**
     * Returns whichever object instance holds now, so a reference taken before onCreate points at
     * the placeholder, not the live application.
     */
    public static GlobalValues getInstance() {
        return instance;
    }

    public int getSavedNumber10() {
        return savedNumber10;
    }

    public void setSavedNumber4(int value) {
        this.savedNumber4 = value;
    }

    public int getSavedNumber11() {
        return savedNumber11;
    }

    public void setSavedNumber5(int value) {
        this.savedNumber5 = value;
    }

    public int getSavedNumber36() {
        return savedNumber36;
    }

    public void setSavedNumber6(int value) {
        this.savedNumber6 = value;
    }

    public int getSavedNumber1() {
        return savedNumber1;
    }

    public void setSavedNumber12(int value) {
        this.savedNumber12 = value;
    }

    public int getSavedNumber2() {
        return savedNumber2;
    }

    public void setSavedNumber13(int value) {
        this.savedNumber13 = value;
    }

    public int getSavedNumber3() {
        return savedNumber3;
    }

    public void setSavedNumber14(int value) {
        this.savedNumber14 = value;
    }

    public int getSavedNumber4() {
        return savedNumber4;
    }

    public int getSavedNumber5() {
        return savedNumber5;
    }

    public int getSavedNumber6() {
        return savedNumber6;
    }

    public int getSavedNumber12() {
        return savedNumber12;
    }

    public int getSavedNumber13() {
        return savedNumber13;
    }

    public int getSavedNumber14() {
        return savedNumber14;
    }

    /**
     * Written by PickerItemClickListener with a 1-based list position, so 1 means the first picker
     * row.
     */
    public void setSavedNumber15(int value) {
        this.savedNumber15 = value;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public int getSavedNumber15() {
        return savedNumber15;
    }

    public void setSavedNumber16(int value) {
        this.savedNumber16 = value;
    }

    public String getLabel() {
        return label;
    }

    public void setSavedNumber17(int value) {
        this.savedNumber17 = value;
    }

    public int getSavedNumber16() {
        return savedNumber16;
    }

    public void setSavedNumber21(int value) {
        this.savedNumber21 = value;
    }

    public int getSavedNumber17() {
        return savedNumber17;
    }

    public void setSavedNumber22(int value) {
        this.savedNumber22 = value;
    }

    public int getSavedNumber18() {
        return savedNumber18;
    }

    public void setSavedNumber23(int value) {
        this.savedNumber23 = value;
    }

    public int getSavedNumber19() {
        return savedNumber19;
    }

    public void setSavedNumber24(int value) {
        this.savedNumber24 = value;
    }

    public int getSavedNumber20() {
        return savedNumber20;
    }

    public void setSavedNumber26(int value) {
        this.savedNumber26 = value;
    }

    public int getSavedNumber21() {
        return savedNumber21;
    }

    public void setSavedNumber27(int value) {
        this.savedNumber27 = value;
    }

    public int getSavedNumber22() {
        return savedNumber22;
    }

    public void setSavedNumber28(int value) {
        this.savedNumber28 = value;
    }

    public int getSavedNumber23() {
        return savedNumber23;
    }

    public void setSavedNumber29(int value) {
        this.savedNumber29 = value;
    }

    public int getSavedNumber24() {
        return savedNumber24;
    }

    public void setSavedNumber30(int value) {
        this.savedNumber30 = value;
    }

    public int getSavedNumber25() {
        return savedNumber25;
    }

    public void setSavedNumber31(int value) {
        this.savedNumber31 = value;
    }

    public int getSavedNumber26() {
        return savedNumber26;
    }

    public void setSavedNumber32(int value) {
        this.savedNumber32 = value;
    }

    public int getSavedNumber27() {
        return savedNumber27;
    }

    public void setSavedNumber33(int value) {
        this.savedNumber33 = value;
    }


    @Override
    public void onCreate() {
        super.onCreate();
        // Mode 0 is Context.MODE_PRIVATE. The file name "pref" must match wherever else these
        // preferences are opened.
        preferences = getSharedPreferences("pref", 0);

        // Set after preferences is assigned, so anyone reaching the instance through getInstance
        // sees a non-null preferences field.
        instance = this;
    }

    public int getSavedNumber28() { return savedNumber28; }

    public void setSavedNumber34(int value) {
        this.savedNumber34 = value;
    }

    public int getSavedNumber29() {
        return savedNumber29;
    }

    public void setSavedNumber35(int value) {
        this.savedNumber35 = value;
    }

    public int getSavedNumber30() {
        return savedNumber30;
    }

    public void setSavedNumber7(int value) {
        this.savedNumber7 = value;
    }

    public int getSavedNumber31() {
        return savedNumber31;
    }

    public void setSavedNumber8(int value) {
        this.savedNumber8 = value;
    }


    public int getSavedNumber32() {
        return savedNumber32;
    }

    public void setSavedNumber9(int value) {
        this.savedNumber9 = value;
    }

    public int getSavedNumber33() {
        return savedNumber33;
    }

    public void setSavedNumber10(int value) {
        this.savedNumber10 = value;
    }

    public int getSavedNumber34() {
        return savedNumber34;
    }

    public void setSavedNumber11(int value) {
        this.savedNumber11 = value;
    }

    public int getSavedNumber35() {
        return savedNumber35;
    }

    public void setSavedNumber36(int value) {
        this.savedNumber36 = value;
    }

    public int getSavedNumber7() {
        return savedNumber7;
    }

    public void setSavedNumber1(int value) {
        this.savedNumber1 = value;
    }

    public int getSavedNumber8() {
        return savedNumber8;
    }

    public void setSavedNumber2(int value) {
        this.savedNumber2 = value;
    }

    public int getSavedNumber9() {
        return savedNumber9;
    }

    public void setSavedNumber3(int value) {
        this.savedNumber3 = value;
    }
}
