/*
 * Holds permission values as int fields and decodes them with static bit tests: isDelete, isEdit,
 * isAdd and isRead each check one bit of a value passed in. The getters return the raw ints for
 * callers to feed into those tests, and all is the only field with a setter.
 */
package com.bravofen.taskware.data.res;

import java.io.Serializable;

public class Authorizations implements Serializable {

    private int all;
    private int art;
    private int arta;
    private int artc;
    private int artq;
    private int ast;
    private int asta;
    private int astc;
    private int astq;
    private int cal;
    private int cht;
    private int chtgrp;
    private int cot;
    private int crt;
    private int pot;
    private int pota;
    private int potq;
    private int repe;
    private int repeatt;
    private int ret;
    private int sct;

    /**
     * Bit 4 means add. For example, right 13 (8+4+1) gives isAdd true but isEdit false, since 13 &
     * 2 is 0.
     */
    public static boolean isAdd(int right) {
        return (right & 4) == 4;
    }

    /**
     * Checks the lowest bit, so any odd value counts as delete. The four tests are independent, so
     * one value can grant several rights.
     */
    public static boolean isDelete(int right) {
        return (right & 1) == 1;
    }

    public static boolean isEdit(int right) {
        return (right & 2) == 2;
    }

    /**
     * Bit 8; a right of 15 makes all four tests true, and 0 makes none true.
     */
    public static boolean isRead(int right) {
        return (right & 8) == 8;
    }

    public int getAll() {
        return all;
    }

    public int getArt() {
        return art;
    }

    public int getArta() {
        return arta;
    }

    public int getArtc() {
        return artc;
    }

    public int getArtq() {
        return artq;
    }

    public int getAst() {
        return ast;
    }

    public int getAsta() {
        return asta;
    }

    public int getAstc() {
        return astc;
    }

    public int getAstq() {
        return astq;
    }

    public int getCal() {
        return cal;
    }

    public int getCht() {
        return cht;
    }

    public int getChtgrp() {
        return chtgrp;
    }

    public int getCot() {
        return cot;
    }

    public int getCrt() {
        return crt;
    }

    public int getPot() {
        return pot;
    }

    public int getPota() {
        return pota;
    }

    public int getPotq() {
        return potq;
    }

    public int getRepe() {
        return repe;
    }

    public int getRepeatt() {
        return repeatt;
    }

    public int getRet() {
        return ret;
    }

    public int getSct() {
        return sct;
    }

    public void setAll(int all) {
        this.all = all;
    }
}
